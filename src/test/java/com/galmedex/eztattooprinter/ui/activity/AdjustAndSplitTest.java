package com.galmedex.eztattooprinter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.fragment.HomeFragment2;
import com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bluetooth.BluetoothClient;
import com.tencent.mmkv.MMKV;
import host.AppStart;
import host.PrinterStandIn;
import server.ReplacementServer;

/** The editor's adjust and split screens as a user reaches them: Home -> an image of the grid -> the bottom menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class AdjustAndSplitTest {

    private ReplacementServer server;
    private final AppStart app = new AppStart();

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
    }

    @After
    public void tearDown() throws Exception {
        app.quit();
        BluetoothClient.getInstance().disconnect();
        app.settle(Duration.ofSeconds(1));
        server.stop();
    }

    @Test
    public void aBeautifySliderBrightensTheImageTheEditorGetsBack() throws Exception {
        ResourcesActivity editor = open(0xFF888888);
        menu(editor, R.string.resources_adjust_mode);
        BeautifyActivity beautify = (BeautifyActivity) app.settle(Duration.ofSeconds(3));
        beautify.luminanceSeekBar.setProgress(75);
        beautify.getTitleBar().getRightView().performClick();
        assertEquals(editor, app.settle(Duration.ofSeconds(3)));
        assertTrue(editor.imagePath.startsWith(PathUtils.getExternalAppPicturesPath()));
        // Grey 0x88 plus half the range of brightness: white, in the file and in the editor's sticker.
        assertEquals(Color.WHITE, BitmapFactory.decodeFile(editor.imagePath).getPixel(4, 4));
        Bitmap sticker = ((BitmapDrawable) editor.stickerView.getCurrentSticker().getDrawable()).getBitmap();
        assertEquals(Color.WHITE, sticker.getPixel(4, 4));
    }

    private ResourcesActivity open(int color) throws Exception {
        File file = new File(PathUtils.getExternalAppPicturesPath() + "/Resources", "a.png");
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(80, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A printer linked before (the app reconnects at its start) that the editor does not mirror for
        // (a mirror's matrix draws nothing on this host's bitmaps).
        shadowOf(PrinterStandIn.nearby().device).setName("MHT-P8008");
        MMKV.defaultMMKV().encode("bluetooth_last_mac", PrinterStandIn.MAC);
        HomeActivity home = (HomeActivity) app.launch();
        ResourcesFragment2Test.holder(ResourcesFragment2Test.grid(home).recyclerView, 1).itemView.performClick();
        return (ResourcesActivity) app.settle(Duration.ofSeconds(4));
    }

    /** Taps the bottom menu item of that name, scrolled into view. */
    private void menu(ResourcesActivity editor, int name) throws Exception {
        int position = 0;
        while (!editor.bottomModels.get(position).getName().equals(editor.getString(name))) position++;
        editor.bottomMenuRecycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        editor.bottomMenuRecycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        app.settle(Duration.ofMillis(500));
    }
}
