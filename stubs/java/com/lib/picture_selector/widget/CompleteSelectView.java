// Stand-in for PictureSelector's CompleteSelectView (renamed package; library not served): a plain LinearLayout, no members are called.
package com.lib.picture_selector.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CompleteSelectView extends LinearLayout {
    public CompleteSelectView(Context context) {
        super(context);
    }

    public CompleteSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
