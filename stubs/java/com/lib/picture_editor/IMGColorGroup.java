// Stand-in for the picture editor library's IMGColorGroup (renamed package; library not served): a plain RadioGroup, no members are called.
package com.lib.picture_editor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class IMGColorGroup extends RadioGroup {
    public IMGColorGroup(Context context) {
        super(context);
    }

    public IMGColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
