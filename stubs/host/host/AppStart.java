// The start: Robolectric as the app's host. Starts the replacement server, launches the manifest's launcher
// activity, runs the main looper until the app settles (starting the activities the app asks for, as Android
// would; a system permission dialog waits for answerPermissions; one started for a result hands it to its
// caller when it finishes), prints the activity on top and writes a PNG of its screen to
// target/start-screen.png. The phone has Bluetooth on and a printer nearby (PrinterStandIn), as a new user's would.
// Run with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {

    private Activity top;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private final List<Intent> permissionRequests = new ArrayList<>();
    /** Activities started for a result, with their caller and the request intent. */
    private final Map<ActivityController<? extends Activity>, Object[]> resultTo = new HashMap<>();

    /** Points the app at a replacement server on this machine and mounts the device's storage. */
    public static ReplacementServer startServer() throws Exception {
        return startServer(ReplacementServer.start(0));
    }

    public static ReplacementServer startServer(ReplacementServer server) {
        System.setProperty("app.server.url", server.url());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return server;
    }

    /** Launches the activity the launcher would and runs the app until it settles. */
    public Activity launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        start(launcher);
        settle(Duration.ofSeconds(10));
        return top;
    }

    /** Starts the activity of the given intent (a screen the app reaches only by its intent) and runs the app until it settles. */
    public Activity launch(Intent intent) throws Exception {
        start(intent);
        return settle(Duration.ofSeconds(5));
    }

    /** Runs the main looper in steps, giving background work real time, and starts the activities asked for. */
    public Activity settle(Duration limit) throws Exception {
        long end = System.currentTimeMillis() + limit.toMillis();
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (returnResults()) quiet = 0;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && top != null) next = shadowOf(top).getNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // The system's permission dialog: it stays open until answerPermissions.
                permissionRequests.add(next);
                quiet = 0;
            } else if (next != null) {
                start(next);
                quiet = 0;
            } else {
                quiet++;
                Thread.sleep(25);
            }
        }
        return top;
    }

    /** The user answers the system's permission dialogs the app opened: every permission asked is granted or denied. */
    public void answerPermissions(boolean grant) {
        for (Intent request : permissionRequests) {
            String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] results = new int[names.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(names);
            shadowOf(top).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        }
        permissionRequests.clear();
    }

    /** The user leaves the app: every activity started here is finished and destroyed, newest first. */
    public void quit() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = started.get(i);
            if (controller.get().isDestroyed()) continue;
            controller.get().finish();
            controller.pause().stop().destroy();
        }
        started.clear();
        resultTo.clear();
        top = null;
    }

    private void start(Intent intent) throws ClassNotFoundException {
        Activity caller = top;
        IntentForResult request = null;
        for (IntentForResult logged; caller != null && (logged = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
            if (logged.intent == intent) request = logged;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        top = controller.get();
        if (request != null && request.requestCode >= 0) resultTo.put(controller, new Object[]{caller, intent});
        // Robolectric attaches the window as not visible and never shows it; the window manager of a device
        // does, and the views' drawables (such as animations) start then.
        if (top.getWindow().getDecorView().getViewRootImpl() != null) {
            top.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        }
    }

    /** An activity started for a result that has finished: its result goes to the caller, it is destroyed, the caller is on top. */
    private boolean returnResults() {
        boolean any = false;
        for (Iterator<Map.Entry<ActivityController<? extends Activity>, Object[]>> it = resultTo.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<ActivityController<? extends Activity>, Object[]> entry = it.next();
            Activity done = entry.getKey().get();
            if (!done.isFinishing()) continue;
            it.remove();
            Activity caller = (Activity) entry.getValue()[0];
            shadowOf(caller).receiveResult((Intent) entry.getValue()[1], shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            entry.getKey().pause().stop().destroy();
            if (top == done) top = caller;
            any = true;
        }
        return any;
    }

    @Test
    public void start() throws Exception {
        ReplacementServer server = startServer();
        PrinterStandIn.nearby();
        try {
            Activity activity = launch();
            System.out.println("Top activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: target/start-screen.png");
        } finally {
            server.stop();
        }
    }
}
