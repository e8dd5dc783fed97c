package permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.activity.BlueConnectActivity;
import com.galmedex.eztattooprinter.ui.activity.HomeActivity;
import com.galmedex.eztattooprinter.ui.fragment.HomeFragment2;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import bluetooth.BluetoothClient;
import host.AppStart;
import host.PrinterStandIn;
import manager.ActivityStackManager;
import server.ReplacementServer;

/** A first scan on a phone where the app has no Bluetooth permissions yet: the scan asks for them and runs once they are granted. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    private ReplacementServer server;
    private final AppStart app = new AppStart();

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        PrinterStandIn.nearby();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void tearDown() throws Exception {
        app.quit();
        BluetoothClient.getInstance().disconnect();
        app.settle(Duration.ofSeconds(1));
        server.stop();
    }

    @Test
    public void grantedPermissionsLetTheScanRun() throws Exception {
        BlueConnectActivity scan = openScan();
        assertEquals(0, scan.deviceAdapter.getItemCount());
        app.answerPermissions(true);
        app.settle(Duration.ofSeconds(3));
        assertEquals(1, scan.deviceAdapter.getItemCount());
    }

    @Test
    public void deniedPermissionsStopTheScanWithANotice() throws Exception {
        BlueConnectActivity scan = openScan();
        app.answerPermissions(false);
        app.settle(Duration.ofSeconds(3));
        assertEquals(0, scan.deviceAdapter.getItemCount());
        assertEquals(scan.getString(R.string.common_permission_fail), ShadowToast.getTextOfLatestToast());
    }

    private BlueConnectActivity openScan() throws Exception {
        HomeActivity home = (HomeActivity) app.launch();
        ((HomeFragment2) home.getSupportFragmentManager().findFragmentById(R.id.fl_homes)).printerImageView.performClick();
        app.settle(Duration.ofSeconds(3));
        assertTrue(ActivityStackManager.getInstance().getTopActivity() instanceof BlueConnectActivity);
        return (BlueConnectActivity) ActivityStackManager.getInstance().getTopActivity();
    }
}
