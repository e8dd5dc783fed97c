// Stand-in for hjq's RatioFrameLayout widget (kept under the app's widget package; library not served): a plain FrameLayout (the layouts set no ratio); called members only.
package com.galmedex.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RatioFrameLayout extends FrameLayout {

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
