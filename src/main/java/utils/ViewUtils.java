package utils;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Height of the navigation bar below the view's window, 0 when the view is not attached or
     * has no such inset. The soft keyboard is not counted.
     */
    public static int getBottomInset(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        if (insets == null) {
            return 0;
        }
        return insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
    }
}
