// Stand-in for hjq ShapeView's ShapeDrawableBuilder (library not served): called members only.
package com.hjq.shape.builder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Builds a view's shape background; the layouts set no shape attributes, so the shape has no fill. */
public final class ShapeDrawableBuilder {

    private int mSolidColor = Color.TRANSPARENT;

    /** A new drawable of the shape. */
    public Drawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(mSolidColor);
        return drawable;
    }
}
