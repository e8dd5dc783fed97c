/*
 * Walks the printer link through the app as a user would, with AppStart running the activities and
 * the PrinterStandIn answering the Bluetooth queries. Each test launches Home and reaches
 * BlueConnectActivity through the shared helpers openScan and connect. It then checks what the
 * printer's answers turn into: the stored MAC and custom name, Home's status icons and text, the
 * status dialog, and the print screen's overheating warning.
 */
package com.galmedex.eztattooprinter.ui.activity;

import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.connect;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.home;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.openScan;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.png;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.fragment.HomeFragment2;
import com.galmedex.eztattooprinter.ui.model.DeviceModel;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bluetooth.BluetoothClient;
import host.AppStart;
import host.PrinterStandIn;

/** The printer link as a user meets it: Home -> BlueConnectActivity (scan, connect, rename, disconnect), Home's status. */
@RunWith(RobolectricTestRunner.class)
public class BlueConnectActivityTest {

    /**
     * withPrinter gives the rule a printer that tests reach as app.printer, to add nearby devices
     * or set its paper and t answers before launch.
     */
    @Rule
    public final AppStart app = new AppStart().withPrinter();

    @Test
    public void scanListsAllowedModelsBySignalConnectsAndHomeShowsTheStatus() throws Exception {
        // Signal strengths are in dBm, so -30 is the stronger of the two added. That device is
        // dropped by its name, though, which leaves the -40 printer listed ahead of
        // PrinterStandIn.NAME.
        app.printer.addNearby("MHT-600", "DC:0D:30:00:00:02", -40);
        app.printer.addNearby("JBL Flip 5", "66:22:00:00:00:03", -30);
        HomeActivity home = (HomeActivity) app.launch();
        BlueConnectActivity scan = openScan(app, home);

        // The headset is not an allowed model; the stronger printer comes first.
        assertEquals(List.of("MHT-600", PrinterStandIn.NAME), names(scan));
        // Row 1 is the PrinterStandIn, so the link goes to it and its MAC is what gets stored
        // under bluetooth_last_mac.
        app.tap(row(scan.deviceList, 1));

        assertTrue(scan.isFinishing());
        assertEquals(PrinterStandIn.MAC, MMKV.defaultMMKV().decodeString("bluetooth_last_mac", ""));
        HomeFragment2 status = home(home);
        DeviceModel info = deviceInfo(status);
        assertEquals(home.getString(R.string.blue_connect_connected), status.connectStatusText.getText().toString());
        assertEquals(R.mipmap.ic_juanzhi_connect, resId(status.qualityStateView));
        assertEquals(R.mipmap.ic_power_connect, resId(status.batteryStateView));
        assertTrue(info.isPaper());
        // Power 5, paper present and firmware V1.2.6 all come from the PrinterStandIn's answer as
        // it reaches Home's view model.
        assertEquals(5, info.getPower());
        assertEquals("V1.2.6", info.getFirmwareVersion());

        // updatePowerStatus takes whether power is above 1 and whether paper is missing; with
        // power 5 and paper present, the dialog shows level 5 and the have-paper text.
        home.updatePowerStatus(info.getPower() > 1, !info.isPaper());
        assertTrue(home.statusDialog.isShowing());
        assertEquals(5, home.statusDialog.batteryView.getLevel());
        assertEquals(home.getString(R.string.mine_have_paper), home.statusDialog.statusText.getText().toString());
    }

    @Test
    public void renameIsKeptDisconnectEndsTheLinkAndTheNextStartReconnects() throws Exception {
        HomeActivity home = (HomeActivity) app.launch();
        connect(app, home);

        BlueConnectActivity scan = openScan(app, home);
        assertTrue(scan.deviceAdapter.getItem(0).isConnected());
        // editorIv on the connected row opens customNameDialog.
        app.tap(row(scan.deviceList, 0).findViewById(R.id.editorIv));
        scan.customNameDialog.inputView.setText("Studio");
        scan.customNameDialog.confirmView.performClick();
        // The custom name is stored per device, under the key prefix followed by the MAC, and the
        // row shows it with the device name in brackets.
        assertEquals("Studio", MMKV.defaultMMKV().decodeString("tattoo_device_custom_name" + PrinterStandIn.MAC, ""));
        assertEquals("Studio(" + PrinterStandIn.NAME + ")", ((TextView) row(scan.deviceList, 0).findViewById(R.id.deviceName)).getText().toString());

        app.tap(row(scan.deviceList, 0).findViewById(R.id.deviceDisconnect));
        assertFalse(BluetoothClient.getInstance().isConnected());
        assertFalse(scan.deviceAdapter.getItem(0).isConnected());
        assertEquals(home.getString(R.string.mine_device_not_connected), home(home).connectStatusText.getText().toString());

        // Quitting on its own leaves the link down; only the next launch reconnects, to the MAC
        // saved at connect time under bluetooth_last_mac.
        app.quit();
        assertFalse(BluetoothClient.getInstance().isConnected());
        app.settle(Duration.ofSeconds(1));
        HomeActivity next = (HomeActivity) app.launch();
        assertTrue(BluetoothClient.getInstance().isConnected());
        assertEquals(home.getString(R.string.blue_connect_connected), home(next).connectStatusText.getText().toString());
    }

    @Test
    public void noPaperAnswerShowsOnHomeAndInTheStatusDialog() throws Exception {
        // A paper answer of 50 reads as no paper, which swaps the roll icon while the battery icon
        // stays connected.
        app.printer.paper = "50";
        HomeActivity home = (HomeActivity) app.launch();
        connect(app, home);

        HomeFragment2 status = home(home);
        DeviceModel info = deviceInfo(status);
        assertEquals(R.mipmap.ic_juanzhi_no_connect, resId(status.qualityStateView));
        assertEquals(R.mipmap.ic_power_connect, resId(status.batteryStateView));
        assertFalse(info.isPaper());
        home.updatePowerStatus(info.getPower() > 1, !info.isPaper());
        assertEquals(home.getString(R.string.mine_out_paper), home.statusDialog.statusText.getText().toString());
    }

    @Test
    public void overheatedAnswerWarnsOnThePrintScreen() throws Exception {
        // A t answer of 1 marks the printer as overheating.
        app.printer.t = "1";
        HomeActivity home = (HomeActivity) app.launch();
        connect(app, home);

        // Only the print screen reads "t": it asks the printer again when it opens.
        PrintPreviewActivity.launchWithSize(home, null, png(new File(home.getCacheDir(), "page.png")).getAbsolutePath(), 0, 0, 210, 250);
        PrintPreviewActivity preview = (PrintPreviewActivity) app.settle(Duration.ofSeconds(3));
        // deviceModel stays null until that answer arrives, so the wait checks for null before
        // asking isOverheating.
        app.until(Duration.ofSeconds(10), () -> preview.deviceModel != null && preview.deviceModel.isOverheating());

        assertTrue(preview.deviceModel.isOverheating());
        assertTrue(preview.hasPaper);
        assertEquals(preview.getString(R.string.printer_temperature_superheating),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_message)).getText().toString());
    }

    // The printer answers on its own thread: runs the app (bounded) until its device info reached Home.
    private DeviceModel deviceInfo(HomeFragment2 status) throws Exception {
        app.until(Duration.ofSeconds(10), () -> status.viewModel.getDeviceInfo().getValue() != null);
        return status.viewModel.getDeviceInfo().getValue();
    }

    /**
     * Names in the adapter's order, which the first test compares to pin the sort by signal
     * strength.
     */
    private static List<String> names(BlueConnectActivity scan) {
        List<String> names = new ArrayList<>();
        for (DeviceModel model : scan.deviceAdapter.getData()) names.add(model.getName());
        return names;
    }

    /**
     * Robolectric's drawable shadow records the resource the drawable was created from, which
     * tells the connected and not-connected status icons apart.
     */
    private static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
