package util;

import androidx.fragment.app.FragmentActivity;

/**
 * Checks before a fragment is added to a screen.
 */
public final class Validator {

    private Validator() {}

    /**
     * True when the screen is still alive and holds no fragment under the tag yet, so adding one
     * neither fails on a closing screen nor stacks a second copy.
     */
    public static boolean isValid(FragmentActivity activity, String tag) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        return activity.getSupportFragmentManager().findFragmentByTag(tag) == null;
    }
}
