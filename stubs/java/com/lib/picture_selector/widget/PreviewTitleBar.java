// Stand-in for PictureSelector's PreviewTitleBar (renamed package; library not served): a plain TitleBar, no members are called.
package com.lib.picture_selector.widget;

import android.content.Context;
import android.util.AttributeSet;


public class PreviewTitleBar extends TitleBar {
    public PreviewTitleBar(Context context) {
        super(context);
    }

    public PreviewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
