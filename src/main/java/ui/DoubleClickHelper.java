package ui;

import android.os.SystemClock;

/**
 * Tells whether a click comes soon enough after the last one to count as the second of a double
 * click, e.g. pressing back twice to leave the app.
 */
public final class DoubleClickHelper {

    /** The longest gap, in milliseconds, between the two clicks of a double click. */
    private static final long INTERVAL = 1500;

    private static long lastClickTime;

    private DoubleClickHelper() {}

    /** True when the previous call was at most INTERVAL ago; every call becomes the new previous one. */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean doubleClick = lastClickTime != 0 && now - lastClickTime <= INTERVAL;
        lastClickTime = doubleClick ? 0 : now;
        return doubleClick;
    }
}
