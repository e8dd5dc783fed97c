/*
 * Robolectric tests of the print history list as a user reaches it from Home's grid. Each test
 * first empties the history folder, then opens HistoryActivity through the header's history button
 * and works on the ResourcesFragment3 it hosts. The tests check that image files in that folder
 * are listed, and that a long press followed by confirm removes a file from disk and from the
 * list. They also check that a tap on an entry leads to BlueConnectActivity with no printer
 * connected, that an empty folder shows the no-data status, and that a list stored in MMKV under
 * the old key is moved into the folder.
 */
package com.galmedex.eztattooprinter.ui.activity;

import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.grid;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.holder;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.png;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.urls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2;
import com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment3;
import com.galmedex.eztattooprinter.ui.model.ResourceModel;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import host.AppStart;
import imagefilters.AppConstants;

/** The print history screen (no printer connected), opened from Home's header. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class HistoryActivityTest {

    @Rule
    public final AppStart app = new AppStart();

    @Before
    public void setUp() {
        // The folder's path is fixed once for all tests of this run (a constant), so earlier files are cleared.
        FileUtils.deleteAllInDir(AppConstants.printHistoryDir);
    }

    /**
     * Launches the app, clicks the history control in the grid's row 0 and waits up to 2 s for
     * HistoryActivity; the cast relies on app.settle returning the activity now in front.
     */
    private ResourcesFragment3 openHistory() throws Exception {
        ResourcesFragment2 grid = grid(app.launch());
        holder(grid.recyclerView, 0).itemView.findViewById(R.id.re_home_history).performClick();
        HistoryActivity history = (HistoryActivity) app.settle(Duration.ofSeconds(2));
        // The list itself lives in the fragment placed at fg_history, so the tests read its
        // adapter, recycler and status layout rather than the activity's.
        return (ResourcesFragment3) history.getSupportFragmentManager().findFragmentById(R.id.fg_history);
    }

    @Test
    public void printedFilesAreListedLongPressDeletesAndTapOpensTheConnectScreen() throws Exception {
        // Both files exist before the screen opens, so its first load has to list both.
        File kept = png(new File(AppConstants.printHistoryDir, "kept.png"));
        File gone = png(new File(AppConstants.printHistoryDir, "gone.png"));
        ResourcesFragment3 history = openHistory();
        assertFalse(history.statusLayout.isShow());
        List<String> listed = urls(history.resourceAdapter.getItems());
        assertEquals(2, listed.size());
        assertTrue(listed.contains(kept.getAbsolutePath()));

        // The row to delete is found by the file's index in the listed order, so the test does not
        // depend on how the adapter sorts; performLongClick is true only when a listener handled
        // it.
        assertTrue(holder(history.recyclerView, listed.indexOf(gone.getAbsolutePath())).itemView.performLongClick());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        app.settle(Duration.ofSeconds(1));
        assertFalse(gone.exists());
        assertEquals(List.of(kept.getAbsolutePath()), urls(history.resourceAdapter.getItems()));

        // After the deletion only the kept file is left, at position 0; this rule has no printer
        // attached, so the tap must open the connect screen.
        holder(history.recyclerView, 0).itemView.performClick();
        assertTrue(app.settle(Duration.ofSeconds(2)) instanceof BlueConnectActivity);
    }

    @Test
    public void noPrintedFilesShowTheEmptyStatus() throws Exception {
        ResourcesFragment3 history = openHistory();
        assertTrue(history.statusLayout.isShow());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.status_layout_no_data),
                ((TextView) history.statusLayout.findViewById(R.id.iv_status_text)).getText().toString());
    }

    @Test
    public void theOldSavedListMovesIntoTheHistoryFolder() throws Exception {
        // The file sits in the cache folder, outside the history folder, so finding it later under
        // printHistoryDir shows it was moved and not just listed.
        File old = png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.png"));
        ResourceModel model = new ResourceModel();
        model.setImageUrl(old.getAbsolutePath());
        // The old storage format is a JSON array of ResourceModel under this MMKV key.
        MMKV.defaultMMKV().encode("tattoo_print_image_history_", GsonUtils.toJson(List.of(model)));

        ResourcesFragment3 history = openHistory();
        assertEquals(List.of(new File(AppConstants.printHistoryDir, "old.png").getAbsolutePath()), urls(history.resourceAdapter.getItems()));
        // Once moved, the old key holds nothing, so the move is not repeated on the next open.
        assertEquals("", MMKV.defaultMMKV().decodeString("tattoo_print_image_history_", ""));
    }
}
