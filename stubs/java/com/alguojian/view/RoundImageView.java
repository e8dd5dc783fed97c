// Stand-in for alguojian's RoundImageView (rounded-corner image view; library not served, JitPack only): called members only.
package com.alguojian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private int type = TYPE_CIRCLE;
    private int radius;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Corner radius in pixels, used when the type is {@link #TYPE_ROUND}. */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    /** {@link #TYPE_CIRCLE} (the default) or {@link #TYPE_ROUND}. */
    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (type == TYPE_ROUND) {
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        } else {
            clipPath.addCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
