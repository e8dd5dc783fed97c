// The start: Robolectric as the app's host. Starts the replacement server, launches the manifest's launcher
// activity, runs the main looper until the app settles (starting the activities the app asks for, as Android
// would; a system permission dialog waits for answerPermissions; one started for a result hands it to its
// caller when it finishes), prints the activity on top and writes a PNG of its screen to
// target/start-screen.png. The phone has Bluetooth on and a printer nearby (PrinterStandIn), as a new user's would.
// Run with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
// As a test's @Rule it starts the server (and with withPrinter() the printer) before the test and ends the app after it.
package host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runner.RunWith;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;

import bluetooth.BluetoothClient;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart implements TestRule {

    private Activity top;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private final List<Intent> permissionRequests = new ArrayList<>();
    /** Activities started for a result, with their caller and the request intent. */
    private final Map<ActivityController<? extends Activity>, Object[]> resultTo = new HashMap<>();
    /** As a rule: the test's server, and its printer after withPrinter(). */
    public ReplacementServer server;
    public PrinterStandIn printer;
    private boolean printerNearby;

    /** Points the app at a replacement server on this machine and mounts the device's storage. */
    public static ReplacementServer startServer() throws Exception {
        return startServer(ReplacementServer.start(0));
    }

    public static ReplacementServer startServer(ReplacementServer server) {
        System.setProperty("app.server.url", server.url());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return server;
    }

    /** As a rule: the printer stands nearby (PrinterStandIn.nearby()) from the test's start. */
    public AppStart withPrinter() {
        printerNearby = true;
        return this;
    }

    @Override
    public Statement apply(Statement test, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                server = startServer();
                if (printerNearby) printer = PrinterStandIn.nearby();
                try {
                    test.evaluate();
                } finally {
                    end();
                }
            }
        };
    }

    /** As a rule: the test's server is replaced by one serving those files. */
    public void serve(Path files) throws Exception {
        server.stop();
        server = startServer(ReplacementServer.start(0, files));
    }

    /** The app ends within its test (screens, printer link, server), so nothing of it reaches a later one. */
    public void end() throws Exception {
        quit();
        BluetoothClient.getInstance().disconnect();
        settle(Duration.ofSeconds(1));
        server.stop();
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

    /** The activity on top. */
    public Activity top() {
        return top;
    }

    /** The user taps the view and the app runs until it settles (4 s at most); returns the activity on top. */
    public Activity tap(View view) throws Exception {
        view.performClick();
        return settle(Duration.ofSeconds(4));
    }

    /** The user taps the view and the app runs until the condition holds (10 s at most). */
    public void tap(View view, BooleanSupplier condition) throws Exception {
        view.performClick();
        until(Duration.ofSeconds(10), condition);
    }

    /** Runs the app until the condition holds; the test fails if it does not within the limit. */
    public void until(Duration limit, BooleanSupplier condition) throws Exception {
        for (long end = System.currentTimeMillis() + limit.toMillis(); !condition.getAsBoolean(); ) {
            assertTrue("timed out on " + top, System.currentTimeMillis() < end);
            settle(Duration.ofMillis(200));
        }
    }

    /** The words the user can read under the view: the text of every shown text view that lies on the screen. */
    public static List<String> words(View view) {
        List<String> words = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect()) && ((TextView) view).length() > 0) {
            words.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words.addAll(words(((ViewGroup) view).getChildAt(i)));
        }
        return words;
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
