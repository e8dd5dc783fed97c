// Stand-in for the picture editor library's IMGColorRadio (renamed package; library not served): a plain AppCompatRadioButton, no members are called.
package com.lib.picture_editor;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatRadioButton;

public class IMGColorRadio extends AppCompatRadioButton {
    public IMGColorRadio(Context context) {
        super(context);
    }

    public IMGColorRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
