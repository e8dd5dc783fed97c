package com.galmedex.eztattooprinter.ui.activity;

import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.connect;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.grid;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.holder;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.png;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.row;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.sticker.Sticker;

import java.io.File;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import host.AppStart;
import host.PrinterStandIn;

/**
 * The editor as a user reaches it: Home -> connect the printer -> an image of the grid. The stand-in printer
 * takes 210x250 mm paper, drawn 340 px wide on this screen, so a pixel is 210/340 mm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ResourcesActivityTest {

    @Rule
    public final AppStart app = new AppStart().withPrinter();

    @Test
    public void dragAndHandleMoveAndTurnTheStickerAndTheFieldsShowItsGeometry() throws Exception {
        ResourcesActivity editor = open();
        assertEquals("210mmX250mm", editor.sizeTextView.getText().toString());
        Sticker sticker = editor.stickerView.getCurrentSticker();
        PointF centre = sticker.getMappedCenter();

        // The 8 px image fills the paper's width (340 px) and is centred on it: 32 px below its top.
        drag(editor, centre.x, centre.y, centre.x + 34, centre.y + 17);
        // The drag moved 34 px right, and 34 × 210 / 340 = 21.00 mm from the paper's left edge.
        assertEquals("x:21.00mm", editor.xTv.getText().toString());
        // The top edge starts 32 px down and the drag adds 17 px, so 49 × 210 / 340 = 30.26 mm.
        assertEquals("y:30.26mm", editor.yTv.getText().toString());
        // The image still spans the paper's 340 px width, that is 210.00 mm.
        assertEquals("w:210.00mm", editor.wTv.getText().toString());

        // The handle on the bottom-right corner, turned a quarter about the centre at the same distance.
        float[] corners = sticker.getMappedCorners();
        centre = sticker.getMappedCenter();
        // The target keeps the corner's y and mirrors its x across the centre, so the offset (a,
        // a) from the centre becomes (−a, a): a quarter turn at the same distance, which leaves
        // the scale unchanged.
        drag(editor, corners[6], corners[7], 2 * centre.x - corners[6], corners[7]);
        assertEquals("r:90.00°", editor.rTv.getText().toString());
        // After the quarter turn the height field shows what was the width, 210 mm.
        assertEquals("h:210.00mm", editor.hTv.getText().toString());

        // The unit toggle switches to inches: 210 / 25.4 = 8.267, shown as 8.27.
        editor.lengthUnitTv.performClick();
        app.settle(Duration.ofMillis(300));
        assertEquals("w:8.27in", editor.wTv.getText().toString());
    }

    @Test
    public void sizePanelScalesWithTheRatioAndTakesAnEmptyFieldAsZero() throws Exception {
        ResourcesActivity editor = open();
        PointF centre = editor.stickerView.getCurrentSticker().getMappedCenter();
        // Moving 34 px (21 mm) right first makes setting x to zero a visible change.
        drag(editor, centre.x, centre.y, centre.x + 34, centre.y);
        menu(app, editor, R.string.resources_size_adjustment);
        assertEquals(View.VISIBLE, editor.sizeBoardLayout.getVisibility());

        // The x field left empty counts as 0: the sticker's left edge on the paper's.
        editor.imageCoordinateXEt.setText("");
        // An empty x field is taken as 0, so the sticker's left edge is placed on the paper's left
        // edge.
        editor.findViewById(R.id.sizeConfirmBtn).performClick();
        assertEquals("x:0.00mm", editor.xTv.getText().toString());
        // The first mapped corner's x is compared with the sticker view's offsetX, the paper's
        // left edge in view coordinates.
        assertEquals(editor.stickerView.offsetX, editor.stickerView.getCurrentSticker().getMappedCorners()[0], 0.01);

        // Half the width; the locked ratio halves the height, about the sticker's centre.
        PointF before = editor.stickerView.getCurrentSticker().getMappedCenter();
        editor.imageWidthEt.setText("105");
        // With the ratio locked, the height field follows the width at once; the image is square,
        // so 105 wide gives 105 high.
        assertEquals("105.00", editor.imageHeightEt.getText().toString());
        editor.findViewById(R.id.sizeConfirmBtn).performClick();
        assertEquals("w:105.00mm", editor.wTv.getText().toString());
        assertEquals("h:105.00mm", editor.hTv.getText().toString());
        // The resize keeps the centre: the sticker spanned 0 to 210 mm with its centre at 105, so
        // at 105 mm wide its left edge is 105 − 52.5 = 52.50 mm.
        assertEquals("x:52.50mm", editor.xTv.getText().toString());
        PointF after = editor.stickerView.getCurrentSticker().getMappedCenter();
        assertEquals(before.x, after.x, 0.01);
        assertEquals(before.y, after.y, 0.01);
    }

    @Test
    public void saveToAlbumWritesTheCanvasAsAJpegInTattooPrinter() throws Exception {
        ResourcesActivity editor = open();
        menu(app, editor, R.string.resources_save_album);
        app.settle(Duration.ofSeconds(2));
        File[] saved = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "TattooPrinter").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        byte[] start = new byte[2];
        try (java.io.FileInputStream in = new java.io.FileInputStream(saved[0])) {
            assertEquals(2, in.read(start));
        }
        // A JPEG stream starts with the bytes FF D8, so this checks the content and not only the
        // .jpg name.
        assertEquals(0xFFD8, ((start[0] & 0xFF) << 8) | (start[1] & 0xFF));
        assertEquals(editor.getString(R.string.resources_save_album_success), ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_message)).getText().toString());
    }

    @Test
    public void printExportsTheCanvasToThePrintScreenWithThePaperSize() throws Exception {
        ResourcesActivity editor = open();
        assertEquals(editor.getString(R.string.title_bar_print), editor.getTitleBar().getRightTitle().toString());
        // The title bar's right view is labelled print, and clicking it exports the canvas and
        // starts PrintPreviewActivity.
        editor.getTitleBar().getRightView().performClick();
        android.content.Intent print = app.settle(Duration.ofSeconds(3)).getIntent();
        assertEquals(PrintPreviewActivity.class.getName(), print.getComponent().getClassName());
        assertEquals(210, print.getIntExtra(PrintPreviewActivity.EXTRA_WIDTH_MM, 0));
        assertEquals(250, print.getIntExtra(PrintPreviewActivity.EXTRA_HEIGHT_MM, 0));
        android.graphics.Bitmap canvas = android.graphics.BitmapFactory.decodeFile(print.getStringExtra(PrintPreviewActivity.EXTRA_FILE_PATH));
        // The exported file is the whole canvas, so its width matches the sticker view's canvas
        // width and not the 8 px source image.
        assertEquals(editor.stickerView.getCanvasWidth(), canvas.getWidth());
    }

    @Test
    public void cropReturnsToTheEditorWithTheCroppedImage() throws Exception {
        ResourcesActivity editor = open();
        menu(app, editor, R.string.resources_crop);
        // The crop flow must come back to this same editor instance within 3 s, still with one
        // sticker.
        assertEquals(editor, app.settle(Duration.ofSeconds(3)));
        assertEquals(1, editor.stickerView.getStickerCount());
        // Afterwards the editor's imagePath names the cropped file.
        assertTrue(editor.imagePath.contains("CROP_"));
    }

    @Test
    public void rotatePanelTurnsAndFlipsTheSelectedSticker() throws Exception {
        ResourcesActivity editor = open();
        menu(app, editor, R.string.resources_rotate_reversal);
        Sticker sticker = editor.stickerView.getCurrentSticker();
        PointF centre = sticker.getMappedCenter();
        editor.findViewById(R.id.rightRotateIv).performClick();
        // Rotate right adds 90°; the left-right flip then negates the angle to −90°, and neither
        // step moves the centre.
        assertEquals(90, sticker.getRotation(), 0.01);
        editor.findViewById(R.id.leftRightReversalIv).performClick();
        assertEquals(-90, sticker.getRotation(), 0.01);
        assertEquals(centre.x, sticker.getMappedCenter().x, 0.01);
        assertEquals(centre.y, sticker.getMappedCenter().y, 0.01);
    }

    @Test
    public void aDrawnStrokeIsMergedIntoTheCanvasWhenTheBoardClosesWithSave() throws Exception {
        ResourcesActivity editor = open();
        Sticker image = editor.stickerView.getCurrentSticker();
        menu(app, editor, R.string.resources_drawing_mode);
        editor.deleteIv.performClick();
        editor.brushIv.performClick();
        // One stroke from (100, 100) to (150, 150) in doodle view coordinates.
        touch(editor.doodleView, MotionEvent.ACTION_DOWN, 100, 100);
        touch(editor.doodleView, MotionEvent.ACTION_MOVE, 150, 150);
        touch(editor.doodleView, MotionEvent.ACTION_UP, 150, 150);
        assertTrue(editor.doodleView.hasStrokes());

        // Closing the board asks whether to save; confirming merges the strokes with the image
        // into one new sticker and clears the strokes.
        editor.closeIv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        assertEquals(1, editor.stickerView.getStickerCount());
        assertTrue(editor.stickerView.getStickers().get(0) != image);
        // The merged bitmap kept in printedBitmaps is as wide as the canvas.
        assertEquals(editor.stickerView.getCanvasWidth(), editor.printedBitmaps.get(0).getWidth());
        assertTrue(!editor.doodleView.hasStrokes());
    }

    @Test
    public void sizeDropdownOffersThePresetsOfThePaperWidthAndLaysOutThePickedPaper() throws Exception {
        ResourcesActivity editor = open();
        editor.sizeTextView.performClick();
        // Preset 1 for the 210 mm paper width is 210 x 297, and the canvas takes that aspect
        // ratio.
        pick(editor, 1);
        assertEquals("210mmX297mm", editor.sizeTextView.getText().toString());
        assertEquals(210f / 297, editor.stickerView.getCanvasWidth() / (float) editor.stickerView.getCanvasHeight(), 0.01);
    }

    @Test
    public void aWidePrinterStartsAt297x420WithItsTwoPresets() throws Exception {
        // A wide printer the phone was linked to before: the app reconnects at its start.
        shadowOf(app.printer.device).setName("MHT-Q3");
        com.tencent.mmkv.MMKV.defaultMMKV().encode("bluetooth_last_mac", PrinterStandIn.MAC);
        ResourcesActivity editor = openFromGrid(launchWithAnImage());
        assertEquals("297mmX420mm", editor.sizeTextView.getText().toString());
        editor.sizeTextView.performClick();
        // The wide printer's dropdown holds two presets.
        assertEquals(2, editor.rulerPopup.recycler.getAdapter().getItemCount());
        pick(editor, 0);
        assertEquals("210mmX297mm", editor.sizeTextView.getText().toString());
        // Picking any preset clears isDefaultSize.
        assertEquals(false, editor.isDefaultSize);
    }

    private void pick(ResourcesActivity editor, int preset) throws Exception {
        // Taps row preset of the ruler popup's list, then waits 500 ms for the canvas to lay out
        // again.
        row(editor.rulerPopup.recycler, preset).performClick();
        app.settle(Duration.ofMillis(500));
    }

    private HomeActivity launchWithAnImage() throws Exception {
        // The grid lists files from the Resources folder; openFromGrid taps position 1 for it,
        // because row 0 holds Home's header controls.
        png(new File(PathUtils.getExternalAppPicturesPath() + "/Resources", "a.png"));
        return (HomeActivity) app.launch();
    }

    private ResourcesActivity open() throws Exception {
        HomeActivity home = launchWithAnImage();
        connect(app, home);
        return openFromGrid(home);
    }

    private ResourcesActivity openFromGrid(HomeActivity home) throws Exception {
        // Waits up to 4 s for the editor; the cast fails if another activity is in front.
        holder(grid(home).recyclerView, 1).itemView.performClick();
        return (ResourcesActivity) app.settle(Duration.ofSeconds(4));
    }

    private void drag(ResourcesActivity editor, float fromX, float fromY, float toX, float toY) throws Exception {
        // A single MOVE between DOWN and UP, so the sticker view sees one jump to the target
        // point.
        touch(editor.stickerView, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(editor.stickerView, MotionEvent.ACTION_MOVE, toX, toY);
        touch(editor.stickerView, MotionEvent.ACTION_UP, toX, toY);
        app.settle(Duration.ofMillis(300));
    }

    /** Taps the bottom menu item of that name, scrolled into view. */
    static void menu(AppStart app, ResourcesActivity editor, int name) throws Exception {
        // The search has no bound, so a name that is not in the bottom menu ends in an
        // IndexOutOfBoundsException.
        int position = 0;
        while (!editor.bottomModels.get(position).getName().equals(editor.getString(name))) position++;
        editor.bottomMenuRecycler.scrollToPosition(position);
        // After the scroll the looper runs for 100 ms so that the holder at that position is laid
        // out; findViewHolderForAdapterPosition returns null for a position that is not bound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        editor.bottomMenuRecycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        app.settle(Duration.ofMillis(500));
    }
}
