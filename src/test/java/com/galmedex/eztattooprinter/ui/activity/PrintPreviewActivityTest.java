package com.galmedex.eztattooprinter.ui.activity;

import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.connect;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.galmedex.eztattooprinter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bluetooth.BluetoothClient;
import host.AppStart;
import imagefilters.AppConstants;

/** Printing as the editor hands over: PrintPreviewActivity with the editor's intent, the printer stand-in on the link. */
@RunWith(RobolectricTestRunner.class)
public class PrintPreviewActivityTest {

    @Rule
    public final AppStart app = new AppStart().withPrinter();

    @Before
    public void setUp() {
        FileUtils.deleteAllInDir(AppConstants.printHistoryDir);
    }

    @Test
    public void oneImagePrintsAsItsBlackDotsAtTheChosenDensityAndGoesToHistory() throws Exception {
        HomeActivity home = connected();
        File file = png("page", 0.25f, 0.75f);
        // The editor's hand-over for 210 x 250 paper (no fixed print size).
        PrintPreviewActivity.launchWithSize(home, null, file.getAbsolutePath(), 0, 0, 210, 250);
        PrintPreviewActivity preview = (PrintPreviewActivity) app.settle(Duration.ofSeconds(5));
        // The whole page shows in the paper's shape, on the screen and above the controls.
        View page = preview.drawLayout;
        assertEquals(210f / 250f, page.getWidth() / (float) page.getHeight(), 0.01f);
        int[] pageAt = new int[2], controlsAt = new int[2];
        page.getLocationInWindow(pageAt);
        preview.findViewById(R.id.ll_bottom).getLocationInWindow(controlsAt);
        assertTrue(pageAt[1] + page.getHeight() <= controlsAt[1]);
        assertTrue(controlsAt[1] < preview.getWindow().getDecorView().getHeight());
        touch(preview.findViewById(R.id.rb_print_density_thick), MotionEvent.ACTION_DOWN, 1, 1);
        touch(preview.findViewById(R.id.rb_print_density_thick), MotionEvent.ACTION_UP, 1, 1);
        preview.findViewById(R.id.tv_print).performClick();
        app.until(Duration.ofMinutes(1), () -> preview.isPrintDone);

        List<boolean[][]> pages = pages(app.printer.received());
        assertEquals(1, pages.size());
        // EZ Printer (alternate mode) at THICK.
        assertArrayEquals(new byte[]{0x1B, 0x40, 1, 0x10, 2, 0x64, 3, 1, 4, 2, 5, 0, 6, (byte) 0xBE}, densityOf(app.printer.received()));
        // The image has the paper's shape, so the preview shows it whole (zoom 1) and it fills the 1680 x 2000 dots.
        assertBlackBox(pages.get(0), 420, 500, 1260, 1500);

        app.quit();
        assertTrue(new File(AppConstants.printHistoryDir, file.getName()).exists());
    }

    @Test
    public void aListOfTwoPrintsTwoPagesTheSecondAfterThePrintersDoneFrame() throws Exception {
        HomeActivity home = connected();
        File first = png("first", 0f, 0.5f);
        File second = png("second", 0.5f, 1f);
        // The bisection screen's hand-over: the halves as a list (type 1).
        PrintPreviewActivity.launchWithBitmaps(home, first.getAbsolutePath(), null,
                new ArrayList<>(List.of(first.getAbsolutePath(), second.getAbsolutePath())), 1);
        PrintPreviewActivity preview = (PrintPreviewActivity) app.settle(Duration.ofSeconds(5));
        preview.findViewById(R.id.tv_print).performClick();
        // The first page's done frame asks before the next page (the printer takes the bytes on its own thread).
        app.until(Duration.ofMinutes(1), () -> confirmButton() != null);
        assertEquals(1, pages(app.printer.received()).size());
        confirmButton().performClick();
        app.until(Duration.ofMinutes(1), () -> preview.isPrintDone);

        List<boolean[][]> pages = pages(app.printer.received());
        assertEquals(2, pages.size());
        assertBlackBox(pages.get(0), 420, 0, 1260, 1000);
        assertBlackBox(pages.get(1), 420, 1000, 1260, 2000);

        // A second run prints both pages again.
        preview.findViewById(R.id.tv_print).performClick();
        app.until(Duration.ofMinutes(1), () -> confirmButton() != null);
        confirmButton().performClick();
        app.until(Duration.ofMinutes(1), () -> pages(app.printer.received()).size() == 4);
    }

    @Test
    public void aFixedPrintSizeHoldsForItsOwnPrintOnly() throws Exception {
        HomeActivity home = connected();
        // The editor's hand-over for 210 x 297 paper (a fixed print size), then for 210 x 250 paper.
        PrintPreviewActivity.launchWithSize(home, null, png("a4", 0.25f, 0.75f).getAbsolutePath(), 1062, 1501, 210, 297);
        print();
        PrintPreviewActivity.launchWithSize(home, null, png("page", 0.25f, 0.75f).getAbsolutePath(), 0, 0, 210, 250);
        print();

        List<boolean[][]> pages = pages(app.printer.received());
        assertEquals(2376, pages.get(0).length);
        assertEquals(2000, pages.get(1).length);
    }

    @Test
    public void printingWithNoPrinterConnectedOpensTheConnectScreen() throws Exception {
        HomeActivity home = (HomeActivity) app.launch();
        PrintPreviewActivity.launchWithSize(home, null, png("page", 0.25f, 0.75f).getAbsolutePath(), 0, 0, 210, 250);
        PrintPreviewActivity preview = (PrintPreviewActivity) app.settle(Duration.ofSeconds(5));
        preview.findViewById(R.id.tv_print).performClick();
        assertTrue(app.settle(Duration.ofSeconds(3)) instanceof BlueConnectActivity);
        assertEquals(0, pages(app.printer.received()).size());
    }

    /** Home -> the printer icon -> scan -> tap the printer, as a user connects. */
    private HomeActivity connected() throws Exception {
        HomeActivity home = (HomeActivity) app.launch();
        connect(app, home);
        assertTrue(BluetoothClient.getInstance().isConnected());
        return home;
    }

    /** An 840 x 1000 (210 x 250 paper's shape) white image, black in the middle half of the width from..to of the height. */
    private static File png(String name, float from, float to) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(840, 1000, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        int[] black = new int[420 * (int) (1000 * (to - from))];
        Arrays.fill(black, Color.BLACK);
        bitmap.setPixels(black, 0, 420, 210, (int) (1000 * from), 420, (int) (1000 * (to - from)));
        File file = new File(PathUtils.getExternalAppPicturesPath(), name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void print() throws Exception {
        PrintPreviewActivity preview = (PrintPreviewActivity) app.settle(Duration.ofSeconds(5));
        preview.findViewById(R.id.tv_print).performClick();
        app.until(Duration.ofMinutes(1), () -> preview.isPrintDone);
    }

    static View confirmButton() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.tv_ui_confirm) : null;
    }

    private static byte[] densityOf(byte[] in) {
        for (int i = 0; i + 14 <= in.length; i++) {
            if (in[i] == 0x1B && in[i + 1] == 0x40) return Arrays.copyOfRange(in, i, i + 14);
        }
        return null;
    }

    /** The printer's reading of its input: each page's rows (16 n bytes... 15 01) as dots, up to the end bytes 1F 01 06. */
    static List<boolean[][]> pages(byte[] in) {
        List<boolean[][]> pages = new ArrayList<>();
        List<boolean[]> rows = new ArrayList<>();
        int i = 0;
        while (i < in.length) {
            int b = in[i] & 0xFF;
            if (b == 0x16 && i + 1 < in.length) {
                int n = in[i + 1] & 0xFF;
                if (i + 2 + n + 2 > in.length) break;
                boolean[] row = new boolean[n * 8];
                for (int x = 0; x < n * 8; x++) row[x] = (in[i + 2 + x / 8] & (0x80 >> (x % 8))) != 0;
                rows.add(row);
                i += 2 + n + 2;
            } else if (b == 0x1F && i + 2 < in.length && in[i + 1] == 1 && in[i + 2] == 6) {
                pages.add(rows.toArray(new boolean[0][]));
                rows.clear();
                i += 3;
            } else if (b == 0x1B || b == 0x10) {
                i += b == 0x1B ? 14 : 3;
            } else {
                i++;
            }
        }
        return pages;
    }

    /** Dots lie exactly in [left, right) x [top, bottom) of a 1680 x 2000 page, give or take 2 dots at its edges. */
    private static void assertBlackBox(boolean[][] page, int left, int top, int right, int bottom) {
        assertEquals(2000, page.length);
        assertEquals(1680, page[0].length);
        int wrong = 0;
        for (int y = 0; y < page.length; y++) {
            for (int x = 0; x < page[y].length; x++) {
                boolean inside = x >= left && x < right && y >= top && y < bottom;
                boolean edge = Math.abs(x - left) <= 2 || Math.abs(x - right) <= 2 || Math.abs(y - top) <= 2 || Math.abs(y - bottom) <= 2;
                if (page[y][x] != inside && !edge) wrong++;
            }
        }
        assertEquals(0, wrong);
    }
}
