// Stand-in for PictureSelector's BottomNavBar (renamed package; library not served): a plain RelativeLayout, no members are called.
package com.lib.picture_selector.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BottomNavBar extends RelativeLayout {
    public BottomNavBar(Context context) {
        super(context);
    }

    public BottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
