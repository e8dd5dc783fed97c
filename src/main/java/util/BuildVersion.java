package util;

import android.os.Build;

/** Android version checks. */
public final class BuildVersion {

    private BuildVersion() {}

    /** Android 11 (R) or newer. */
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
