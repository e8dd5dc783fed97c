// Stand-in for hjq ShapeView's ShapeRadioGroup (library not served): a plain RadioGroup (the layouts set no shape attributes).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RadioGroup;

public class ShapeRadioGroup extends RadioGroup {

    public ShapeRadioGroup(Context context) {
        super(context);
    }

    public ShapeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
