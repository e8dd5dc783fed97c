// Stand-in for PictureSelector's RoundCornerRelativeLayout (renamed package; library not served): a plain RelativeLayout, no members are called.
package com.lib.picture_selector.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundCornerRelativeLayout extends RelativeLayout {
    public RoundCornerRelativeLayout(Context context) {
        super(context);
    }

    public RoundCornerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
