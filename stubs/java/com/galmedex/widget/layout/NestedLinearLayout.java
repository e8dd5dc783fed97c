// Stand-in for hjq's NestedLinearLayout widget (kept under the app's widget package; library not served): a LinearLayout that takes part in nested scrolling; called members only.
package com.galmedex.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NestedLinearLayout extends LinearLayout {

    public NestedLinearLayout(Context context) {
        this(context, null);
    }

    public NestedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
