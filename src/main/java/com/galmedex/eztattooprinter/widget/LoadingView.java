/*
 * Progress indicator that spins. The constructor installs a spinner drawable coloured from a
 * colour resource. startSpinning shows the view and runs the animation, and stopSpinning cancels
 * it and hides the view with GONE.
 */
package com.galmedex.eztattooprinter.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.galmedex.eztattooprinter.R;

import drawable.LayerTable;
import drawable.SpinnerDrawable;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoadingView extends AppCompatImageView {

    public LoadingView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayerTable spinnerDrawable = new SpinnerDrawable();
        spinnerDrawable.setColor(ColorUtils.getColor(R.color.black_66));
        setImageDrawable(spinnerDrawable);
    }

    public void hide() {
        stopSpinning();
    }

    public void restart() {
        // startSpinning runs last, so the view ends up visible and animating.
        stopSpinning();
        startSpinning();
    }

    public final void startSpinning() {
        setVisibility(VISIBLE);
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        } else {
            // This fallback runs when the drawable cannot animate itself: 36000 degrees over
            // 100000 ms, which is 100 turns at one turn per second.
            animate().rotation(360 * 100).setDuration(1000 * 100);
        }
    }

    public final void stopSpinning() {
        // Both the rotation fallback and the drawable animation are stopped here, because either
        // one may have been started.
        animate().cancel();
        Drawable drawable = getDrawable();
        Animatable animatable = drawable instanceof Animatable
                ? (Animatable) drawable
                : null;
        if (animatable != null && animatable.isRunning()) {
            animatable.stop();
        }
        setVisibility(GONE);
    }
}
