package util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts sizes by the screen density.
 */
public final class DensityUtils {

    private DensityUtils() {}

    /** dp to whole pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
