// Stand-in for PhotoView's PhotoView (library not served): called members only; zoom is kept as plain state, no gestures.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private float minScale = 1.0f;
    private float maxScale = 3.0f;
    private float scale = 1.0f;
    private boolean zoomable = true;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public boolean isZoomable() {
        return zoomable;
    }

    public void setMinimumScale(float minimumScale) {
        this.minScale = minimumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maxScale = maximumScale;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        setScale(scale, false);
    }

    /** Scales about the view centre; a scale outside [minimum, maximum] is refused. */
    public void setScale(float scale, boolean animate) {
        if (scale < minScale || scale > maxScale) {
            throw new IllegalArgumentException("Scale must be within the range of minScale and maxScale");
        }
        this.scale = scale;
        invalidate();
    }

    /** The drawable's bounds as displayed: the image matrix, then the zoom about the view centre. */
    public RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        return new RectF(cx + (rect.left - cx) * scale, cy + (rect.top - cy) * scale,
                cx + (rect.right - cx) * scale, cy + (rect.bottom - cy) * scale);
    }
}
