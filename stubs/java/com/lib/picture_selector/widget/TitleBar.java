// Stand-in for PictureSelector's TitleBar (renamed package; library not served): a plain RelativeLayout, no members are called.
package com.lib.picture_selector.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TitleBar extends RelativeLayout {
    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
