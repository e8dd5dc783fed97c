// Stand-in for the picture editor library's IMGView (renamed package; library not served): a plain FrameLayout, no members are called.
package com.lib.picture_editor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class IMGView extends FrameLayout {
    public IMGView(Context context) {
        super(context);
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
