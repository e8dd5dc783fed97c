/*
 * Boots the app and follows the splash screen to Home. When the config is served, the parsed
 * config sits in ConfigSingleton, the raw JSON is stored in MMKV, and Home's fragment holds the
 * image grid. When an empty directory is served, Home still opens and nothing is stored.
 */
package com.galmedex.eztattooprinter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.fragment.HomeFragment2;
import com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2;
import com.galmedex.eztattooprinter.ui.model.ConfigSingleton;
import com.tencent.mmkv.MMKV;

import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppStart;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final AppStart app = new AppStart();

    @Test
    public void startDownloadsTheConfigAndShowsHomeWithTheImageGrid() throws Exception {
        Activity top = app.launch();
        assertTrue(top instanceof HomeActivity);
        assertEquals(121, ConfigSingleton.getInstance().getAppConfigModel().getAppUpdate().getAndroidInfo().getVersionCode().intValue());
        // The stored value is the raw config text, so a substring check is enough; the "" default
        // means a missing key fails this check instead of returning null.
        assertTrue(MMKV.defaultMMKV().decodeString("tattooprinter_app_config", "").contains("MHT-P8013"));
        Fragment home = ((FragmentActivity) top).getSupportFragmentManager().findFragmentById(R.id.fl_homes);
        assertTrue(home instanceof HomeFragment2);
        // The image grid is a child of HomeFragment2, so it is looked up through the child
        // fragment manager, not the activity's.
        assertTrue(home.getChildFragmentManager().findFragmentById(R.id.fl_home_photo) instanceof ResourcesFragment2);
    }

    @Test
    public void withNoConfigServedSplashStillMovesOn() throws Exception {
        // A fresh empty temp directory is served, and the empty-string check below shows the
        // config key was never written.
        app.serve(Files.createTempDirectory("no-config"));
        assertTrue(app.launch() instanceof HomeActivity);
        assertEquals("", MMKV.defaultMMKV().decodeString("tattooprinter_app_config", ""));
    }
}
