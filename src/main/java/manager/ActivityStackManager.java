/*
 * Tracks the app's activities through lifecycle callbacks, and only after init has registered the
 * shared instance with an application. Creation appends to the list and destruction removes from
 * it. The top and resumed fields follow creation, resume and pause, while finishAllActivities
 * closes entries from the same list.
 */
package manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's open screens, in the order they were created (registered by AppApplication).
 */
public final class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Volatile so the double-checked locking in getInstance cannot hand out a half-built instance.
     */
    private static volatile ActivityStackManager instance;

    private final List<Activity> activities = new ArrayList<>();
    private Activity topActivity;
    private Activity resumedActivity;

    private ActivityStackManager() {}

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The screen created or resumed last. */
    public Activity getTopActivity() {
        return topActivity;
    }

    /**
     * Null from the moment the resumed activity pauses until another one resumes.
     */
    public Activity getResumedActivity() {
        return resumedActivity;
    }

    /** Closes every open screen. */
    public void finishAll() {
        // With no classes to keep, every tracked activity is finished.
        finishAllActivities();
    }

    /** Closes every open screen except those of the given classes. */
    @SafeVarargs
    public final void finishAllActivities(Class<? extends Activity>... keep) {
        List<Class<? extends Activity>> kept = Arrays.asList(keep);
        // Loops over a copy because entries are removed inside the loop. Classes must match
        // exactly, so a subclass of a kept class is still finished.
        for (Activity activity : new ArrayList<>(activities)) {
            if (kept.contains(activity.getClass())) {
                continue;
            }
            if (!activity.isFinishing()) {
                activity.finish();
            }
            activities.remove(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
        topActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only when the paused activity is the recorded one, so a late pause of another
        // screen leaves it in place.
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (topActivity == activity) {
            // Falls back to the last-created remaining activity, not the last resumed one: with A
            // then B created and B destroyed, the top becomes A.
            topActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }
}
