package com.galmedex.eztattooprinter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import host.AppStart;
import host.PrinterStandIn;

/**
 * The editor's adjust and split screens as a user reaches them (Home -> an image of the grid -> the bottom
 * menu), and AdjustRenderActivity, which nothing starts, by its intent. Images are 80 x 100, in four quarters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class AdjustAndSplitTest {

    private static final int GREY = 0xFF888888, DARK = 0xFF404040, LIGHT = 0xFFC0C0C0;

    @Rule
    public final AppStart app = new AppStart();
    private PrinterStandIn printer;

    @Test
    public void aBeautifySliderBrightensTheImageTheEditorGetsBack() throws Exception {
        ResourcesActivity editor = open(GREY, GREY, GREY, GREY);
        ResourcesActivityTest.menu(app, editor, R.string.resources_adjust_mode);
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

    @Test
    public void adjustRenderThresholdsSavesToTheAlbumAndHandsThePrintScreenItsImage() throws Exception {
        File file = png(new File(PathUtils.getExternalAppPicturesPath(), "a.png"), DARK, LIGHT, DARK, LIGHT);
        AdjustRenderActivity adjust = (AdjustRenderActivity) app.launch(new Intent(RuntimeEnvironment.getApplication(), AdjustRenderActivity.class)
                .putExtra("beautify_file_path", file.getPath()));
        adjust.findViewById(R.id.ib_adjust).performClick();
        RecyclerView presets = adjust.opList;
        app.until(Duration.ofSeconds(10), () -> presets.getAdapter() != null);
        presets.scrollToPosition(10);
        ResourcesFragment2Test.row(presets, 0);
        app.until(Duration.ofSeconds(10), () -> adjust.renderModels.get(10).getBitmap() != null);
        assertEquals(adjust.getString(R.string.adjust_threshold), adjust.renderModels.get(10).getRenderName());
        ResourcesFragment2Test.row(presets, 0);
        presets.findViewHolderForAdapterPosition(10).itemView.performClick();

        adjust.findViewById(R.id.ib_save).performClick();
        app.settle(Duration.ofMillis(500));
        app.answerPermissions(true);
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TattooPrinter");
        app.until(Duration.ofSeconds(10), () -> album.list() != null && album.list().length == 1);

        adjust.findViewById(R.id.ib_done).performClick();
        PrintPreviewActivity preview = (PrintPreviewActivity) app.settle(Duration.ofSeconds(3));
        Bitmap handed = BitmapFactory.decodeFile(preview.getIntent().getStringExtra(PrintPreviewActivity.EXTRA_FILE_PATH));
        assertEquals(Color.BLACK, handed.getPixel(20, 20));
        assertEquals(Color.WHITE, handed.getPixel(60, 80));
    }

    @Test
    public void aTwoByTwoBisectionPrintsFourTilesOfAQuarterEach() throws Exception {
        int[] quarters = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE};
        ResourcesActivity editor = open(quarters[0], quarters[1], quarters[2], quarters[3]);
        ResourcesActivityTest.menu(app, editor, R.string.print_preview_bisection);
        choose(editor.getString(R.string.image_split_by_equal_number));
        BisectionActivity bisection = (BisectionActivity) app.settle(Duration.ofSeconds(3));
        // Counts stay within 1..99: one less than 1 is ignored.
        bisection.findViewById(R.id.crosscutPageReduceIcon).performClick();
        assertEquals("1", bisection.crosscutPageTextView.getText().toString());
        bisection.findViewById(R.id.crosscutPageAddIcon).performClick();
        app.settle(Duration.ofSeconds(1));
        bisection.findViewById(R.id.verticalCutPageAddIcon).performClick();
        app.settle(Duration.ofSeconds(1));
        assertEquals(4, bisection.adapter.getItemCount());

        bisection.getTitleBar().getRightView().performClick();
        PrintPreviewActivity preview = (PrintPreviewActivity) app.settle(Duration.ofSeconds(3));
        List<String> tiles = preview.sourceBitmaps;
        assertEquals(4, tiles.size());
        for (int i = 0; i < 4; i++) {
            Bitmap tile = BitmapFactory.decodeFile(tiles.get(i));
            assertEquals(40, tile.getWidth());
            assertEquals(50, tile.getHeight());
            assertEquals(quarters[i], tile.getPixel(0, 0));
            assertEquals(quarters[i], tile.getPixel(39, 49));
        }
    }

    @Test
    public void autoSplitCutsTheTargetSizeIntoPagesAndPrintsOnlyThePickedTiles() throws Exception {
        AutoImageSplitActivity split = autoSplit(open(GREY, GREY, GREY, GREY));
        // A width of 0 keeps one column.
        enter(split.widthEditText, "0");
        assertEquals(1, split.gridLayoutManager.getSpanCount());
        // 420 x 250 mm over 210 x 250 pages: 2 x 1; with the alignment gap (190 x 230 pages): 3 x 2.
        enter(split.widthEditText, "420");
        assertEquals(2, split.splitAdapter.getItemCount());
        split.alignedTargetSwitch.setChecked(true);
        app.settle(Duration.ofSeconds(1));
        assertEquals(6, split.splitAdapter.getItemCount());

        // Every tile starts picked; the user unpicks the second and the fifth.
        split.imageRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkBox).performClick();
        split.imageRecyclerView.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.checkBox).performClick();
        split.getTitleBar().getRightView().performClick();
        // The tiles are drawn and saved on a worker thread.
        Object top = split;
        for (int i = 0; i < 40 && !(top instanceof PrintPreviewActivity); i++) top = app.settle(Duration.ofMillis(250));
        List<String> tiles = ((PrintPreviewActivity) top).sourceBitmaps;
        assertEquals(4, tiles.size());
        String[] picked = {"_0.png", "_2.png", "_3.png", "_5.png"};
        for (int i = 0; i < 4; i++) assertTrue(tiles.get(i).endsWith(picked[i]));
    }

    @Test
    public void autoSplitExportsPickedTilesScrolledOutOfView() throws Exception {
        AutoImageSplitActivity split = autoSplit(open(GREY, GREY, GREY, GREY));
        // 210 x 1000 mm: one column of four pages, taller than the screen.
        enter(split.widthEditText, "210");
        enter(split.heightEditText, "1000");
        assertEquals(4, split.splitAdapter.getItemCount());
        assertNull(split.imageRecyclerView.findViewHolderForAdapterPosition(3));
        split.getTitleBar().getRightView().performClick();
        app.until(Duration.ofSeconds(10), () -> app.top() instanceof PrintPreviewActivity);
        assertEquals(4, ((PrintPreviewActivity) app.top()).sourceBitmaps.size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void autoSplitPrintsAWhiteTileAsAWhitePageWithOnlyItsCornerMarks() throws Exception {
        AutoImageSplitActivity split = autoSplit(open(Color.WHITE, Color.WHITE, Color.WHITE, Color.BLACK));
        // 500 x 600 mm over 210 x 250 pages: 3 x 3; the user keeps the first, the middle and the last tile.
        enter(split.widthEditText, "500");
        enter(split.heightEditText, "600");
        assertEquals(9, split.splitAdapter.getItemCount());
        for (int i : new int[] {1, 2, 3, 5, 6, 7}) {
            split.imageRecyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.checkBox).performClick();
        }
        split.getTitleBar().getRightView().performClick();
        app.until(Duration.ofSeconds(10), () -> app.top() instanceof PrintPreviewActivity);
        PrintPreviewActivity preview = (PrintPreviewActivity) app.top();
        preview.findViewById(R.id.tv_print).performClick();
        for (int done = 1; done < 3; done++) {
            int printed = done;
            app.until(Duration.ofMinutes(1), () -> PrintPreviewActivityTest.pages(printer.received()).size() == printed
                    && PrintPreviewActivityTest.confirmButton() != null);
            PrintPreviewActivityTest.confirmButton().performClick();
        }
        app.until(Duration.ofMinutes(1), () -> preview.isPrintDone);

        List<boolean[][]> pages = PrintPreviewActivityTest.pages(printer.received());
        assertEquals(3, pages.size());
        // The white tile prints white but for its four small corner marks (a page of them drawn large is a fifth black).
        assertTrue(dark(pages.get(0)) < 0.04f);
        // The last tile lies in the image's black quarter: its middle prints black.
        boolean[][] last = pages.get(2);
        assertTrue(last[last.length / 2][last[0].length / 2]);
    }

    /** The share of a page's dots that print black. */
    private static float dark(boolean[][] page) {
        int n = 0;
        for (boolean[] row : page) for (boolean dot : row) if (dot) n++;
        return n / (float) (page.length * page[0].length);
    }

    /** An image of the grid opened in the editor, with a printer linked before that the app reconnects at its start. */
    private ResourcesActivity open(int... quarters) throws Exception {
        png(new File(PathUtils.getExternalAppPicturesPath() + "/Resources", "a.png"), quarters);
        // A printer the editor does not mirror images for (a mirror's matrix draws nothing on this host's bitmaps).
        printer = PrinterStandIn.nearby();
        shadowOf(printer.device).setName("MHT-P8008");
        MMKV.defaultMMKV().encode("bluetooth_last_mac", PrinterStandIn.MAC);
        HomeActivity home = (HomeActivity) app.launch();
        ResourcesFragment2Test.holder(ResourcesFragment2Test.grid(home).recyclerView, 1).itemView.performClick();
        return (ResourcesActivity) app.settle(Duration.ofSeconds(4));
    }

    /** An 80 x 100 PNG in four quarters: top left, top right, bottom left, bottom right. */
    private static File png(File file, int... quarters) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(80, 100, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 80; x++) bitmap.setPixel(x, y, quarters[(y / 50) * 2 + x / 40]);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The editor's menu -> Split -> by total width and height. */
    private AutoImageSplitActivity autoSplit(ResourcesActivity editor) throws Exception {
        ResourcesActivityTest.menu(app, editor, R.string.print_preview_bisection);
        choose(editor.getString(R.string.image_split_by_total_wh));
        return (AutoImageSplitActivity) app.settle(Duration.ofSeconds(3));
    }

    /** Types the value into the field and ends the entry with Done, as the keyboard does. */
    private void enter(android.widget.TextView field, String value) throws Exception {
        field.setText(value);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        app.settle(Duration.ofSeconds(1));
    }

    /** Taps the entry of that text in the open choice dialog. */
    private static void choose(String text) {
        RecyclerView list = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ResourcesFragment2Test.row(list, 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View entry = list.getChildAt(i);
            if (text.equals(((android.widget.TextView) entry.findViewById(R.id.tv_menu_text)).getText().toString())) entry.performClick();
        }
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
