/*
 * Checks how the scan screen handles missing Bluetooth scan and connect permissions while a
 * printer is present. The scan opened from Home lists no device until the permission request is
 * answered; then it lists the printer if the permissions are granted, or shows the
 * permission-failure toast if they are denied. setUp denies both permissions before each test, and
 * AppStart holds the app's request until answerPermissions answers it.
 */
package permission;

import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.openScan;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.activity.BlueConnectActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import host.AppStart;

/** A first scan on a phone where the app has no Bluetooth permissions yet: the scan asks for them and runs once they are granted. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    /**
     * withPrinter places one printer nearby from the start, so a granted scan has exactly one
     * device to find.
     */
    @Rule
    public final AppStart app = new AppStart().withPrinter();

    @Before
    public void setUp() {
        // The permissions are denied before launch, so the first scan has to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    @Test
    public void grantedPermissionsLetTheScanRun() throws Exception {
        BlueConnectActivity scan = openScan(app, app.launch());
        // Before any answer the list is empty, because the request is still pending.
        assertEquals(0, scan.deviceAdapter.getItemCount());
        // Granting updates the shadow app's permissions and hands the result to the scan screen;
        // the 3 s settle then lets the scan run.
        app.answerPermissions(true);
        app.settle(Duration.ofSeconds(3));
        assertEquals(1, scan.deviceAdapter.getItemCount());
    }

    @Test
    public void deniedPermissionsStopTheScanWithANotice() throws Exception {
        BlueConnectActivity scan = openScan(app, app.launch());
        app.answerPermissions(false);
        app.settle(Duration.ofSeconds(3));
        // A denial leaves the list empty and shows the permission-failure text as a toast.
        assertEquals(0, scan.deviceAdapter.getItemCount());
        assertEquals(scan.getString(R.string.common_permission_fail), ShadowToast.getTextOfLatestToast());
    }
}
