/*
 * Goes from Home to the Mine screen with a printer attached and checks what each settings row
 * does. The volume row is visible after the named model reconnects, and each of its four levels
 * sends a four-byte command. The lighting, strip, buzzer and clear controls each send the listed
 * bytes. The version row compares the app's 1.2.1 with the served config's versionName. The
 * language row applies German and reopens Home. sent() captures exactly the bytes one tap adds to
 * the printer's log, and strings() resolves resource ids for the word checks.
 */
package com.galmedex.eztattooprinter.ui.fragment;

import static host.AppStart.words;
import static app.printer.ImagePrinterTest.bytes;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.connect;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.home;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.row;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LanguageUtils;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.activity.HomeActivity;
import com.galmedex.eztattooprinter.ui.activity.LightingSettingActivity;
import com.galmedex.eztattooprinter.ui.activity.MineActivity;
import com.galmedex.eztattooprinter.ui.activity.ParamDebugSettingsActivity;
import com.galmedex.eztattooprinter.ui.activity.VolumeActivity;
import com.tencent.mmkv.MMKV;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bluetooth.BluetoothClient;
import host.AppStart;
import host.PrinterStandIn;
import server.ReplacementServer;

/** Home -> Mine -> the settings rows: volume, lighting (bytes as the printer received them), the version check, the language. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class MineSettingFragmentTest {

    @Rule
    public final AppStart app = new AppStart().withPrinter();

    @Test
    public void volumeLevelsAreSentToAVolumeModel() throws Exception {
        // A volume-capable model the phone connected to before: Home reconnects it at the start.
        shadowOf(app.printer.device).setName("MHT-P8013");
        // The name and MAC are set before launch, since the reconnect happens when Home starts.
        MMKV.defaultMMKV().putString("bluetooth_last_mac", PrinterStandIn.MAC);
        MineSettingFragment mine = openMine((HomeActivity) app.launch());
        // Visible here; the next test connects through connect() without setting this name and
        // sees the row GONE.
        assertEquals(View.VISIBLE, mine.volumeBar.getVisibility());
        // The rows the code shows stand on the screen with their words.
        assertTrue(words(mine.requireView()).containsAll(strings(mine.requireActivity(), R.string.mine_my_device, R.string.mine_firmware_update,
                R.string.mine_volume, R.string.mine_language, R.string.mine_current_version)));
        VolumeActivity volume = (VolumeActivity) app.tap(mine.volumeBar);
        assertTrue(words(volume.getWindow().getDecorView()).containsAll(strings(volume, R.string.volume_high, R.string.volume_middle,
                R.string.volume_low, R.string.volume_close)));

        // The four levels differ only in their last byte: 07, 04, 01 and 00, from high to closed.
        assertArrayEquals(bytes(0x1F, 0xFE, 0x07, 0x07), sent(volume.highVolumeTv));
        assertArrayEquals(bytes(0x1F, 0xFE, 0x07, 0x04), sent(volume.middleVolumeTv));
        assertArrayEquals(bytes(0x1F, 0xFE, 0x07, 0x01), sent(volume.lowVolumeTv));
        assertArrayEquals(bytes(0x1F, 0xFE, 0x07, 0x00), sent(volume.closeVolumeTv));
    }

    @Test
    public void lightingStripBuzzerAndClearCommandsReachThePrinter() throws Exception {
        HomeActivity home = (HomeActivity) app.launch();
        connect(app, home);
        // Confirming the link first means a missing byte below points at the screen rather than
        // the connection.
        assertTrue(BluetoothClient.getInstance().isConnected());
        MineSettingFragment mine = openMine(home);
        assertEquals(View.GONE, mine.volumeBar.getVisibility());
        LightingSettingActivity lighting = (LightingSettingActivity) app.tap(mine.lightingSettingBar);
        // The chosen colour (its background's tint) shows in its block.
        assertTrue(lighting.colorBlockView.getWidth() > 0 && lighting.colorBlockView.getHeight() > 0);
        assertNotNull(lighting.colorBlockView.getBackground());

        // A fresh model: status 00 (the status group reports touches only), steady on (00), red.
        assertArrayEquals(bytes(0x1F, 0xFC, 0x04, 0x00, 0x00, 0xFF, 0x00, 0x00), sent(lighting.getTitleBar().getRightView()));
        // The charging status is pressed with raw down and up events, then breath is tapped. The
        // next send shows both changes: 06 in the fourth byte and 01 in the fifth.
        touch(lighting.findViewById(R.id.rb_status_charging), MotionEvent.ACTION_DOWN, 0, 0);
        touch(lighting.findViewById(R.id.rb_status_charging), MotionEvent.ACTION_UP, 0, 0);
        app.tap(lighting.findViewById(R.id.rb_type_breath));
        assertArrayEquals(bytes(0x1F, 0xFC, 0x04, 0x06, 0x01, 0xFF, 0x00, 0x00), sent(lighting.getTitleBar().getRightView()));
        // The strip switch sends FF after the three-byte prefix, followed by 01 for off and DD for
        // on.
        assertArrayEquals(bytes(0x1F, 0xFC, 0x04, 0xFF, 0x01), sent(lighting.findViewById(R.id.rb_light_strip_switch_off)));
        assertArrayEquals(bytes(0x1F, 0xFC, 0x04, 0xFF, 0xDD), sent(lighting.findViewById(R.id.rb_light_strip_switch_on)));
        // Buzzer and clear share the 10 05 prefix and differ only in the last byte: 01 for off, 02
        // for on, 05 for clear.
        assertArrayEquals(bytes(0x10, 0x05, 0x01), sent(lighting.findViewById(R.id.rb_buzzer_switch_off)));
        assertArrayEquals(bytes(0x10, 0x05, 0x02), sent(lighting.findViewById(R.id.rb_buzzer_switch_on)));
        assertArrayEquals(bytes(0x10, 0x05, 0x05), sent(lighting.findViewById(R.id.clearDataTv)));
    }

    @Test
    public void currentVersionRowOffersTheServersNewerRelease() throws Exception {
        // This server knows release 1.3.0 (its app config says so); the app is 1.2.1.
        Path files = Files.createTempDirectory("newer-release");
        // The path mirrors the shipped config's location, so the served directory answers the same
        // request the app makes.
        Path config = files.resolve("Android/Dowload/tattooprinter_app_config.json");
        Files.createDirectories(config.getParent());
        // Only versionName and the notes text change, and the rest of the shipped config is kept
        // as is; if the exact versionName text is not found, replace leaves it unchanged and the
        // dialog checks fail.
        Files.writeString(config, Files.readString(ReplacementServer.SHIPPED.resolve("Android/Dowload/tattooprinter_app_config.json"))
                .replace("\"versionName\": \"1.2.1\"", "\"versionName\": \"1.3.0\"").replace("Bug fixes", "New stencils"));
        // The directory is served before launch, since the config is read when the app starts.
        app.serve(files);
        MineSettingFragment mine = openMine((HomeActivity) app.launch());
        assertEquals("1.2.1", mine.currentVersionBar.rightView.getText().toString());

        app.tap(mine.currentVersionBar);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog puts V before the version name, so 1.3.0 shows as V1.3.0.
        assertEquals("V1.3.0", ((TextView) dialog.findViewById(R.id.tv_update_name)).getText().toString());
        assertEquals("New stencils", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
        assertTrue(words(dialog.getWindow().getDecorView()).containsAll(strings(dialog.getContext(), R.string.update_title, R.string.update_close, R.string.update_now)));
        View close = dialog.findViewById(R.id.tv_update_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        app.tap(close);
        // The close button is visible for this release, and tapping it dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void currentVersionRowSaysNoUpdateWhenTheAppIsTheLatest() throws Exception {
        MineSettingFragment mine = openMine((HomeActivity) app.launch());
        app.tap(mine.currentVersionBar);
        // With the shipped config the app is already the latest, so no dialog was shown and only
        // the no_update toast appears.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(mine.getString(R.string.update_no_update), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void languageRowAppliesTheChosenLocaleAndReopensHome() throws Exception {
        MineSettingFragment mine = openMine((HomeActivity) app.launch());
        assertEquals(mine.getString(R.string.mine_language_follow_system), mine.languageChangeBar.rightView.getText().toString());
        Activity mineScreen = mine.requireActivity();
        app.tap(mine.languageChangeBar);
        // Row 3 of the menu list is German, and the tap returns the activity then on top.
        Activity top = app.tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list), 3));

        assertEquals(Locale.GERMANY, LanguageUtils.getAppliedLanguage());
        assertEquals(Locale.GERMANY, top.getResources().getConfiguration().getLocales().get(0));
        assertTrue(top instanceof HomeActivity);
        // The old Mine screen finishes while the new Home opens under the applied locale.
        assertTrue(mineScreen.isFinishing());
        // Opening Mine again from the new Home shows the row now reads German.
        MineSettingFragment again = openMine((HomeActivity) top);
        assertEquals(top.getString(R.string.mine_language_german), again.languageChangeBar.rightView.getText().toString());
    }

    @Test
    public void titleBarRightActionOpensTheParameterSettings() throws Exception {
        MineSettingFragment mine = openMine((HomeActivity) app.launch());
        Activity parameters = app.tap(mine.getTitleBar().getRightView());
        assertTrue(parameters instanceof ParamDebugSettingsActivity);
        assertTrue(words(parameters.getWindow().getDecorView()).containsAll(strings(parameters, R.string.param_heating_concentration,
                R.string.param_heating_number, R.string.param_heating_trim_value, R.string.param_heating, R.string.param_motor_step_value,
                R.string.param_motor_steps, R.string.title_bar_save)));
    }

    private MineSettingFragment openMine(HomeActivity home) throws Exception {
        MineActivity mine = (MineActivity) app.tap(home(home).settingImageView);
        // MineActivity holds the settings fragment under the tag SettingFragment; without that tag
        // this returns null.
        return (MineSettingFragment) mine.getSupportFragmentManager().findFragmentByTag("SettingFragment");
    }

    private static List<String> strings(Context context, int... ids) {
        List<String> strings = new ArrayList<>();
        // Each id is resolved in the given context, so the strings follow that screen's locale.
        for (int id : ids) strings.add(context.getString(id));
        return strings;
    }

    // What the printer received from one tap.
    private byte[] sent(View view) throws Exception {
        // The length is taken before the tap and the log is sliced from it, so earlier traffic is
        // left out; if the tap sent nothing, the result is empty.
        int before = app.printer.received().length;
        app.tap(view);
        byte[] all = app.printer.received();
        return Arrays.copyOfRange(all, before, all.length);
    }
}
