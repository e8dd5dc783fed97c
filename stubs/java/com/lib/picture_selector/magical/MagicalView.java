// Stand-in for PictureSelector's MagicalView (renamed package; library not served): a plain FrameLayout, no members are called.
package com.lib.picture_selector.magical;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicalView extends FrameLayout {
    public MagicalView(Context context) {
        super(context);
    }

    public MagicalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
