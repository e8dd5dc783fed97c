// Stand-in for PictureSelector's MediumBoldTextView (renamed package; library not served): a plain AppCompatTextView, no members are called.
package com.lib.picture_selector.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class MediumBoldTextView extends AppCompatTextView {
    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
