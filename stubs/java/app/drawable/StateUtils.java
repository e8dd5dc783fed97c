// Alias for Material's RippleUtils.shouldDrawRippleCompat under a renamed name: called members only.
package app.drawable;

import com.google.android.material.ripple.RippleUtils;

final class StateUtils {
    private StateUtils() {}

    static boolean shouldDraw(int[] stateSet) {
        return RippleUtils.shouldDrawRippleCompat(stateSet);
    }
}
