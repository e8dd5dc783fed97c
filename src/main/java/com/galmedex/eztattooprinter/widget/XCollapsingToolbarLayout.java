package com.galmedex.eztattooprinter.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A CollapsingToolbarLayout that tells a listener when it enters or leaves title mode (its
 * scrims shown, i.e. collapsed far enough to show the toolbar's title).
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public interface OffsetChangedListener {
        void onOffsetChanged(XCollapsingToolbarLayout layout, boolean isTitleMode);
    }

    public OffsetChangedListener offsetChangedListener;
    public boolean titleMode;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        if (titleMode == shown) {
            return;
        }
        titleMode = shown;
        if (offsetChangedListener != null) {
            offsetChangedListener.onOffsetChanged(this, shown);
        }
    }
}
