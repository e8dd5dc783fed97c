// Stand-in for hjq's ScaleImageView widget (kept under the app's widget package; library not served): an image view that shrinks a little while pressed; called members only.
package com.galmedex.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ScaleImageView extends AppCompatImageView {

    private static final float PRESSED_SCALE = 0.9f;

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        float scale = pressed ? PRESSED_SCALE : 1f;
        setScaleX(scale);
        setScaleY(scale);
    }
}
