/*
 * Sets the given view fully transparent on every animation frame, ignoring the animator's current
 * value.
 */
package viewfx;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaResetListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        view.setAlpha(0.0f);
    }

    public AlphaResetListener (View view) {
        this.view = view;
    }

}
