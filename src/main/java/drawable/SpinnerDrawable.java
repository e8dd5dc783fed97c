/*
 * Draws a 270-degree stroked arc centred in its bounds and turns it with a repeating one-second
 * linear animator whose updates store the angle and redraw; start and stop drive that animator.
 */
package drawable;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

/**
 * A spinning progress arc: three quarters of a circle that turns once a second while running.
 */
public class SpinnerDrawable extends LayerTable {

    private static final float SWEEP = 270f;

    private final RectF arcBounds = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float rotation;

    public SpinnerDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            rotation = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // In bounds 100 by 60 the size is 60, the stroke 6 and half 27: half the stroke outside
        // the 54-wide arc reaches exactly 30 from the centre.
        float size = Math.min(bounds.width(), bounds.height());
        // The stroke is a tenth of the size and sits inside the bounds.
        float stroke = size / 10f;
        paint.setStrokeWidth(stroke);
        float half = (size - stroke) / 2f;
        arcBounds.set(bounds.exactCenterX() - half, bounds.exactCenterY() - half,
                bounds.exactCenterX() + half, bounds.exactCenterY() + half);
        // drawArc's angle 0 is at three o'clock, so subtracting 90 starts the arc at twelve
        // o'clock when rotation is 0.
        canvas.drawArc(arcBounds, rotation - 90f, SWEEP, false, paint);
    }

    /** 40dp square, so a wrap_content image view shows it. */
    @Override
    public int getIntrinsicWidth() {
        return (int) (40 * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public int getIntrinsicHeight() {
        return getIntrinsicWidth();
    }

    @Override
    public void start() {
        // Without this check a second start would restart the turn from 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Cancel leaves rotation at its last value, so a stopped spinner still draws, frozen at
        // that angle.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
