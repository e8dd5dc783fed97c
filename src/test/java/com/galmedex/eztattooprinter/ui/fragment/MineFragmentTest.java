/*
 * Runs MineFragment's firmware upgrade against a connected printer. setUp names the printer and
 * stores its MAC so that Home reconnects it at launch. openMine() reaches the Mine screen from
 * Home's settings icon and swaps in a fresh MineFragment. Each test confirms MineFirmwareListener
 * directly: true downloads from the config's URL, false uses the app's asset. upgrade() polls for
 * the result dialog and compares the tail of the printer's received bytes with the header followed
 * by the file.
 */
package com.galmedex.eztattooprinter.ui.fragment;

import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.home;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.widget.TextView;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.activity.MineActivity;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bluetooth.BluetoothClient;
import host.AppStart;
import host.PrinterStandIn;
import server.ReplacementServer;

/**
 * The Mine page (MineFragment, nothing in the app creates it) on the Mine screen: its firmware upgrade, confirmed
 * in its dialog, sends the header 1F 1E 55 31 + length and then the file (downloaded from the config's
 * firmware_url, or the app's asset) to the printer.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * withPrinter gives the rule a printer whose received bytes the tests read through
     * app.printer.
     */
    @Rule
    public final AppStart app = new AppStart().withPrinter();

    @Before
    public void setUp() {
        // A model the app config lists firmware for, connected before: Home reconnects it at the start.
        shadowOf(app.printer.device).setName("MHT-P8013");
        MMKV.defaultMMKV().putString("bluetooth_last_mac", PrinterStandIn.MAC);
    }

    @Test
    public void firmwareFromTheConfigsUrlIsDownloadedAndSent() throws Exception {
        MineFragment mine = openMine();
        // The listener is confirmed directly without showing its dialog; true chooses the download
        // from the config's firmware_url.
        new MineFirmwareListener(mine, true).onConfirm(null);

        // The expected bytes are the shipped file the server serves, so any change to the file on
        // the way to the printer fails the comparison.
        byte[] firmware = Files.readAllBytes(ReplacementServer.SHIPPED.resolve("firmware/3032902.bin"));
        assertEquals(mine.getString(R.string.dialog_upgrade_succeeded), upgrade(mine, firmware));
        // The downloaded file is also kept in the app's Downloads folder, named after the printer
        // model.
        File kept = new File(mine.requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "MHT-P8013.bin");
        assertArrayEquals(firmware, Files.readAllBytes(kept.toPath()));
    }

    @Test
    public void firmwareFromTheAssetIsSent() throws Exception {
        MineFragment mine = openMine();
        new MineFirmwareListener(mine, false).onConfirm(null);

        byte[] firmware;
        try (InputStream in = mine.requireContext().getAssets().open("firmware/3032902.bin")) {
            firmware = in.readAllBytes();
        }
        assertEquals(mine.getString(R.string.dialog_upgrade_succeeded), upgrade(mine, firmware));
    }

    @Test
    public void withoutALinkNothingIsSentAndTheUpgradeFails() throws Exception {
        MineFragment mine = openMine();
        // Disconnecting and settling first means the count below is taken with no link, so any
        // later byte would mean a send happened.
        BluetoothClient.getInstance().disconnect();
        app.settle(Duration.ofSeconds(1));
        int before = app.printer.received().length;
        new MineFirmwareListener(mine, false).onConfirm(null);

        // An empty firmware array skips the byte check inside upgrade; the length comparison on
        // the next line covers that case instead.
        assertEquals(mine.getString(R.string.dialog_upgrade_failure), upgrade(mine, new byte[0]));
        assertEquals(before, app.printer.received().length);
    }

    private MineFragment openMine() throws Exception {
        MineActivity screen = (MineActivity) app.tap(home(app.launch()).settingImageView);
        MineFragment mine = MineFragment.newInstance();
        // commitNow swaps the fragment in synchronously, and the one-second settle lets it finish
        // starting before the test acts.
        screen.getSupportFragmentManager().beginTransaction().replace(R.id.fl_mine, mine).commitNow();
        app.settle(Duration.ofSeconds(1));
        return mine;
    }

    // Waits (bounded) for the upgrade's result dialog; checks the printer got the header and the file; returns the title shown.
    private String upgrade(MineFragment mine, byte[] firmware) throws Exception {
        // The 30-second limit is wall-clock time, while each pass lets the app settle for 500 ms.
        long end = System.currentTimeMillis() + 30_000;
        Dialog dialog = null;
        while (System.currentTimeMillis() < end && (dialog == null || !dialog.isShowing())) {
            app.settle(Duration.ofMillis(500));
            Dialog latest = ShadowDialog.getLatestDialog();
            // Only a dialog with both a title view and a message view counts, so other dialogs
            // shown along the way are passed over.
            if (latest != null && latest.findViewById(R.id.tv_ui_title) != null && latest.findViewById(R.id.tv_message_message) != null) dialog = latest;
        }
        // If no such dialog appeared in time, dialog is still null and this line fails with a
        // NullPointerException.
        String title = ((TextView) dialog.findViewById(R.id.tv_ui_title)).getText().toString();
        if (firmware.length > 0) {
            ByteArrayOutputStream expected = new ByteArrayOutputStream();
            int n = firmware.length;
            // The length follows the header as four little-endian bytes; for example, n = 300
            // gives 2C 01 00 00.
            expected.write(new byte[]{0x1F, 0x1E, 0x55, 0x31, (byte) n, (byte) (n >> 8), (byte) (n >> 16), (byte) (n >> 24)});
            expected.write(firmware);
            byte[] all = app.printer.received();
            // Only a tail of the expected size is compared, because the printer may have received
            // other bytes earlier; Math.max keeps the range valid when fewer bytes arrived in
            // total.
            assertArrayEquals(expected.toByteArray(), Arrays.copyOfRange(all, Math.max(0, all.length - expected.size()), all.length));
        }
        return title;
    }
}
