/*
 * Drives Home's image grid under Robolectric through the AppStart rule with no printer present.
 * The tests check that an empty folder shows just the add tile, that picking an image copies it
 * into the grid's folder once and refuses it a second time, that a long press deletes an image
 * after confirmation, and that each header button opens its screen. Each test launches Home, finds
 * the grid through the activity's and then Home's fragment managers, and calls app.settle so the
 * looper runs and any activity the app asks for is started before the top one is checked. The
 * static helpers are shared with other tests; the permission test reaches the scan screen through
 * openScan.
 */
package com.galmedex.eztattooprinter.ui.fragment;

import static host.AppStart.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.activity.BlueConnectActivity;
import com.galmedex.eztattooprinter.ui.activity.HistoryActivity;
import com.galmedex.eztattooprinter.ui.activity.TukuActivity;
import com.galmedex.eztattooprinter.ui.model.ResourceModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.AppStart;

/** Home's local image grid (no printer connected): add through the picker, open, delete, header buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ResourcesFragment2Test {

    /**
     * Before each test the rule starts the test server, and after it the rule ends every activity,
     * the printer link and the server, so nothing carries over into the next test.
     */
    @Rule
    public final AppStart app = new AppStart();

    /** Writes a small real PNG. */
    public static File png(File file) throws IOException {
        // mkdirs creates any missing parent folders, so a path under an unused Pictures or app
        // folder works; its result is ignored because a folder that already exists also gives
        // false.
        file.getParentFile().mkdirs();
        // An 8 x 8 solid red bitmap is enough for a readable image; PNG is lossless, so the
        // quality argument of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // try-with-resources closes the stream, so the file is complete before a test reads its
        // length.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The view holder at that position of the list (the test screen is tall enough to show the items used). */
    public static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Idling the main looper for 100 ms first lets pending layout and adapter updates land;
        // without it findViewHolderForAdapterPosition can return null for an item that was just
        // added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Home's grid, which shows the banner header at position 0 and the images after it. */
    public static ResourcesFragment2 grid(Activity home) {
        // The grid is a child fragment of Home's page, so it is found in that page's child manager
        // and not in the activity's.
        return (ResourcesFragment2) home(home).getChildFragmentManager().findFragmentById(R.id.fl_home_photo);
    }

    /** Home's page: the printer's status and icon, the settings icon, the grid. */
    public static HomeFragment2 home(Activity home) {
        // The cast to FragmentActivity is needed to reach getSupportFragmentManager.
        return (HomeFragment2) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.fl_homes);
    }

    /** The row at that position of a list its window does not lay out (a scan's devices, a dialog's menu): laid out on 1080 x 1920 first. */
    public static View row(RecyclerView list, int position) {
        // Exact 1080 x 1920 specs force a measure and layout pass so that getChildAt returns real
        // rows; position is a child index, which matches the adapter position only while the list
        // sits at its top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    /** Home -> the printer icon -> the scan screen. */
    public static BlueConnectActivity openScan(AppStart app, Activity home) throws Exception {
        home(home).printerImageView.performClick();
        // settle runs for up to 3 s and starts the activity the click asked for, which must then
        // be the scan screen.
        Activity top = app.settle(Duration.ofSeconds(3));
        assertTrue(top instanceof BlueConnectActivity);
        return (BlueConnectActivity) top;
    }

    /** Home -> the printer icon -> scan -> tap the first printer, as a user connects. */
    public static void connect(AppStart app, Activity home) throws Exception {
        // app.tap clicks the first device row and then settles for up to 4 s.
        app.tap(row(openScan(app, home).deviceList, 0));
    }

    /** One touch event of that action at (x, y) on the view. */
    public static void touch(View view, int action, float x, float y) {
        // Down time and event time both come from uptimeMillis, the clock MotionEvent uses; the
        // final 0 means no modifier keys.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // recycle returns the event to its pool once dispatch is done, so no view may keep a
        // reference to it.
        event.recycle();
    }

    /**
     * Keeps the items' order, so a whole grid can be compared with a single List.of.
     */
    public static List<String> urls(List<ResourceModel> items) {
        List<String> urls = new ArrayList<>();
        for (ResourceModel item : items) urls.add(item.getImageUrl());
        return urls;
    }

    @Test
    public void anEmptyFolderShowsOnlyTheAddTile() throws Exception {
        ResourcesFragment2 grid = grid(app.launch());
        // A fresh app has an empty folder, so the add tile is the adapter's only item.
        assertEquals(List.of(ResourcesFragment2.ADD_IMAGE), urls(grid.adapter.getItems()));
        // Position 0 is the banner header, so an item at index i sits at position i + 1 and the
        // add tile is at 1.
        assertTrue(holder(grid.recyclerView, 1).itemView.isShown());
    }

    @Test
    public void theAddTileCopiesThePickedImageIntoTheFolderOnce() throws Exception {
        // The image is written to the public Pictures folder before launch; a copy with the same
        // name, rose.png, is expected to appear in the grid's resourceDir.
        File picked = png(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "rose.png"));
        ResourcesFragment2 grid = grid(app.launch());
        File copy = new File(grid.resourceDir, "rose.png");

        // Clicking the add tile starts the pick, and the 2 s settle lets the pick and the copy
        // finish.
        holder(grid.recyclerView, 1).itemView.performClick();
        app.settle(Duration.ofSeconds(2));
        assertTrue(copy.isFile());
        // Equal lengths show that the whole file was copied.
        assertEquals(picked.length(), copy.length());
        // The new image goes before the add tile, which moves to position 2.
        assertEquals(List.of(copy.getAbsolutePath(), ResourcesFragment2.ADD_IMAGE), urls(grid.adapter.getItems()));

        // The same file again is refused.
        holder(grid.recyclerView, 2).itemView.performClick();
        app.settle(Duration.ofSeconds(2));
        // The refusal shows as a toast and the list stays at two items: the copy and the add tile.
        assertEquals("Non-repeatable", ShadowToast.getTextOfLatestToast());
        assertEquals(2, grid.adapter.getItems().size());
    }

    @Test
    public void longPressDeletesAnImageAndTapOpensTheConnectScreenWithoutPrinter() throws Exception {
        // Both files go straight into the app's Pictures/Resources folder before launch, so the
        // grid lists them at start without any pick.
        File folder = new File(PathUtils.getExternalAppPicturesPath() + "/Resources");
        File keep = png(new File(folder, "a.png"));
        File gone = png(new File(folder, "b.png"));
        ResourcesFragment2 grid = grid(app.launch());
        // Two images plus the add tile make three items.
        assertEquals(3, grid.adapter.getItems().size());
        // The order of the two files is not assumed; goneAt is looked up so the long press hits
        // b.png in whatever order the folder is listed.
        int goneAt = urls(grid.adapter.getItems()).indexOf(gone.getAbsolutePath());

        // Position 1 + 2 holds item index 2, the add tile, whose long press is not handled, so
        // performLongClick returns false.
        assertFalse(holder(grid.recyclerView, 1 + 2).itemView.performLongClick());
        // A handled long press returns true and opens the confirm dialog, whose confirm view is
        // clicked next.
        assertTrue(holder(grid.recyclerView, 1 + goneAt).itemView.performLongClick());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        app.settle(Duration.ofSeconds(1));
        assertFalse(gone.exists());
        // Only a.png is left, still ahead of the add tile.
        assertEquals(List.of(keep.getAbsolutePath(), ResourcesFragment2.ADD_IMAGE), urls(grid.adapter.getItems()));

        // Position 1 now holds the remaining image; with no printer connected, tapping it must
        // bring up the scan screen.
        holder(grid.recyclerView, 1).itemView.performClick();
        assertTrue(app.settle(Duration.ofSeconds(2)) instanceof BlueConnectActivity);
    }

    @Test
    public void theHeaderButtonsOpenHistoryGalleryAndWithoutPrinterTheConnectScreen() throws Exception {
        Activity home = app.launch();
        // Home's printer and settings buttons carry their words.
        assertTrue(words(home.getWindow().getDecorView()).containsAll(List.of(home.getString(R.string.home_printer), home.getString(R.string.home_settings))));
        ResourcesFragment2 grid = grid(home);
        // The three arrays run in parallel: index i pairs a header button with its label and the
        // activity it must open; the photo button's target is the scan screen because no printer
        // is connected.
        int[] buttons = {R.id.re_home_history, R.id.re_home_tuku, R.id.re_home_photo};
        int[] names = {R.string.home_history, R.string.home_gallery, R.string.home_photo};
        Class<?>[] screens = {HistoryActivity.class, TukuActivity.class, BlueConnectActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // The header holder is looked up again on every pass, after the previous click has
            // opened a screen over Home.
            View button = holder(grid.recyclerView, 0).itemView.findViewById(buttons[i]);
            assertEquals(List.of(home.getString(names[i])), words(button));
            button.performClick();
            // Every opened screen stays on the stack, and the next button is still clicked on
            // Home's header view.
            assertEquals(screens[i], app.settle(Duration.ofSeconds(2)).getClass());
        }
    }
}
