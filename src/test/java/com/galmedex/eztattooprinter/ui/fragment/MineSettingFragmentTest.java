package com.galmedex.eztattooprinter.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LanguageUtils;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.activity.HomeActivity;
import com.galmedex.eztattooprinter.ui.activity.LightingSettingActivity;
import com.galmedex.eztattooprinter.ui.activity.MineActivity;
import com.galmedex.eztattooprinter.ui.activity.VolumeActivity;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bluetooth.BluetoothClient;
import host.AppStart;
import host.PrinterStandIn;
import server.ReplacementServer;

/** Home -> Mine -> the settings rows: volume, lighting (bytes as the printer received them), the version check, the language. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingFragmentTest {

    private ReplacementServer server;
    private PrinterStandIn printer;
    private final AppStart app = new AppStart();

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        printer = PrinterStandIn.nearby();
    }

    @After
    public void tearDown() throws Exception {
        app.quit();
        BluetoothClient.getInstance().disconnect();
        app.settle(Duration.ofSeconds(1));
        server.stop();
    }

    @Test
    public void volumeLevelsAreSentToAVolumeModel() throws Exception {
        // A volume-capable model the phone connected to before: Home reconnects it at the start.
        shadowOf(printer.device).setName("MHT-P8013");
        MMKV.defaultMMKV().putString("bluetooth_last_mac", PrinterStandIn.MAC);
        MineSettingFragment mine = openMine((HomeActivity) app.launch());
        assertEquals(View.VISIBLE, mine.volumeBar.getVisibility());
        VolumeActivity volume = (VolumeActivity) tap(mine.volumeBar);

        assertArrayEquals(bytes(0x1F, 0xFE, 0x07, 0x07), sent(volume.highVolumeTv));
        assertArrayEquals(bytes(0x1F, 0xFE, 0x07, 0x04), sent(volume.middleVolumeTv));
        assertArrayEquals(bytes(0x1F, 0xFE, 0x07, 0x01), sent(volume.lowVolumeTv));
        assertArrayEquals(bytes(0x1F, 0xFE, 0x07, 0x00), sent(volume.closeVolumeTv));
    }

    @Test
    public void lightingStripBuzzerAndClearCommandsReachThePrinter() throws Exception {
        HomeActivity home = (HomeActivity) app.launch();
        connectByScan(home);
        MineSettingFragment mine = openMine(home);
        assertEquals(View.GONE, mine.volumeBar.getVisibility());
        LightingSettingActivity lighting = (LightingSettingActivity) tap(mine.lightingSettingBar);

        // A fresh model: status 00 (the status group reports touches only), steady on (00), red.
        assertArrayEquals(bytes(0x1F, 0xFC, 0x04, 0x00, 0x00, 0xFF, 0x00, 0x00), sent(lighting.getTitleBar().getRightView()));
        touch(lighting.findViewById(R.id.rb_status_charging));
        tap(lighting.findViewById(R.id.rb_type_breath));
        assertArrayEquals(bytes(0x1F, 0xFC, 0x04, 0x06, 0x01, 0xFF, 0x00, 0x00), sent(lighting.getTitleBar().getRightView()));
        assertArrayEquals(bytes(0x1F, 0xFC, 0x04, 0xFF, 0x01), sent(lighting.findViewById(R.id.rb_light_strip_switch_off)));
        assertArrayEquals(bytes(0x1F, 0xFC, 0x04, 0xFF, 0xDD), sent(lighting.findViewById(R.id.rb_light_strip_switch_on)));
        assertArrayEquals(bytes(0x10, 0x05, 0x01), sent(lighting.findViewById(R.id.rb_buzzer_switch_off)));
        assertArrayEquals(bytes(0x10, 0x05, 0x02), sent(lighting.findViewById(R.id.rb_buzzer_switch_on)));
        assertArrayEquals(bytes(0x10, 0x05, 0x05), sent(lighting.findViewById(R.id.clearDataTv)));
    }

    @Test
    public void currentVersionRowOffersTheServersNewerRelease() throws Exception {
        // This server knows release 1.3.0 (its app config says so); the app is 1.2.1.
        server.stop();
        Path files = Files.createTempDirectory("newer-release");
        Path config = files.resolve("Android/Dowload/tattooprinter_app_config.json");
        Files.createDirectories(config.getParent());
        Files.writeString(config, Files.readString(ReplacementServer.SHIPPED.resolve("Android/Dowload/tattooprinter_app_config.json"))
                .replace("\"versionName\": \"1.2.1\"", "\"versionName\": \"1.3.0\"").replace("Bug fixes", "New stencils"));
        server = AppStart.startServer(ReplacementServer.start(0, files));
        MineSettingFragment mine = openMine((HomeActivity) app.launch());
        assertEquals("1.2.1", mine.currentVersionBar.rightView.getText().toString());

        tap(mine.currentVersionBar);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("V1.3.0", ((TextView) dialog.findViewById(R.id.tv_update_name)).getText().toString());
        assertEquals("New stencils", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
        View close = dialog.findViewById(R.id.tv_update_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        tap(close);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void currentVersionRowSaysNoUpdateWhenTheAppIsTheLatest() throws Exception {
        MineSettingFragment mine = openMine((HomeActivity) app.launch());
        tap(mine.currentVersionBar);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(mine.getString(R.string.update_no_update), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void languageRowAppliesTheChosenLocaleAndReopensHome() throws Exception {
        MineSettingFragment mine = openMine((HomeActivity) app.launch());
        assertEquals(mine.getString(R.string.mine_language_follow_system), mine.languageChangeBar.rightView.getText().toString());
        Activity mineScreen = mine.requireActivity();
        tap(mine.languageChangeBar);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Activity top = tap(list.getChildAt(3));

        assertEquals(Locale.GERMANY, LanguageUtils.getAppliedLanguage());
        assertEquals(Locale.GERMANY, top.getResources().getConfiguration().getLocales().get(0));
        assertTrue(top instanceof HomeActivity);
        assertTrue(mineScreen.isFinishing());
        MineSettingFragment again = openMine((HomeActivity) top);
        assertEquals(top.getString(R.string.mine_language_german), again.languageChangeBar.rightView.getText().toString());
    }

    private void connectByScan(HomeActivity home) throws Exception {
        ((HomeFragment2) home.getSupportFragmentManager().findFragmentById(R.id.fl_homes)).printerImageView.performClick();
        app.settle(Duration.ofSeconds(3));
        com.galmedex.eztattooprinter.ui.activity.BlueConnectActivity scan = (com.galmedex.eztattooprinter.ui.activity.BlueConnectActivity) app.settle(Duration.ofSeconds(1));
        scan.deviceList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        scan.deviceList.layout(0, 0, 1080, 1920);
        tap(scan.deviceList.getChildAt(0));
        assertTrue(BluetoothClient.getInstance().isConnected());
    }

    private MineSettingFragment openMine(HomeActivity home) throws Exception {
        MineActivity mine = (MineActivity) tap(((HomeFragment2) home.getSupportFragmentManager().findFragmentById(R.id.fl_homes)).settingImageView);
        return (MineSettingFragment) mine.getSupportFragmentManager().findFragmentByTag("SettingFragment");
    }

    private static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private Activity tap(View view) throws Exception {
        view.performClick();
        return app.settle(Duration.ofSeconds(3));
    }

    // What the printer received from one tap.
    private byte[] sent(View view) throws Exception {
        int before = printer.received().length;
        tap(view);
        byte[] all = printer.received();
        return Arrays.copyOfRange(all, before, all.length);
    }

    private static byte[] bytes(int... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int v : values) out.write(v);
        return out.toByteArray();
    }
}
