package util;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Status bar appearance.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {}

    /** A light status bar: dark icons and text, for a light screen behind them (API 23+). */
    public static void setLightStatusBar(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
