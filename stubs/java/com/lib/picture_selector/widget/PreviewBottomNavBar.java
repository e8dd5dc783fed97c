// Stand-in for PictureSelector's PreviewBottomNavBar (renamed package; library not served): a plain BottomNavBar, no members are called.
package com.lib.picture_selector.widget;

import android.content.Context;
import android.util.AttributeSet;


public class PreviewBottomNavBar extends BottomNavBar {
    public PreviewBottomNavBar(Context context) {
        super(context);
    }

    public PreviewBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
