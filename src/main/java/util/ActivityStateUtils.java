package util;

import android.app.Activity;

/** Whether a screen can still show things. */
public final class ActivityStateUtils {

    private ActivityStateUtils() {}

    /** True for no activity, or one that is finishing or destroyed. */
    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
