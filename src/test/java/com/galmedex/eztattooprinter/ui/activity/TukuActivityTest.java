/*
 * Launches the app and taps the gallery cell in the first row of Home's grid to open TukuActivity.
 * Its adapter holds 40 bundled images ending at ic_material_39, and its first cell shows a
 * 48-pixel bitmap. A tap on that cell leads to BlueConnectActivity.
 */
package com.galmedex.eztattooprinter.ui.activity;

import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.grid;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.holder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppStart;

/** The bundled gallery (no printer connected), opened from Home's header. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class TukuActivityTest {

    @Rule
    public final AppStart app = new AppStart();

    @Test
    public void theBundledImagesShowAndTapOpensTheConnectScreen() throws Exception {
        ResourcesFragment2 grid = grid(app.launch());
        holder(grid.recyclerView, 0).itemView.findViewById(R.id.re_home_tuku).performClick();
        // The result of settle is cast straight to TukuActivity, so any other screen on top fails
        // with a ClassCastException.
        TukuActivity tuku = (TukuActivity) app.settle(Duration.ofSeconds(2));
        // Positions run from 0 to 39, so item 39 is the last of the 40.
        assertEquals(40, tuku.adapter.getItems().size());
        assertEquals(R.mipmap.ic_material_39, tuku.adapter.getItem(39).getImage().intValue());
        ImageView first = (ImageView) holder(tuku.recyclerView, 0).itemView;
        // The bundled placeholder (48 px), not the layout's drawable.
        assertTrue(first.getDrawable() instanceof BitmapDrawable);
        assertEquals(48, first.getDrawable().getIntrinsicWidth());

        first.performClick();
        assertTrue(app.settle(Duration.ofSeconds(2)) instanceof BlueConnectActivity);
    }
}
