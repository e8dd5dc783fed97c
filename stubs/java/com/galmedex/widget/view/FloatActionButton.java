// Stand-in for hjq's FloatActionButton widget (kept under the app's widget package; library not served): a plain image button view; called members only.
package com.galmedex.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FloatActionButton extends AppCompatImageView {

    public FloatActionButton(Context context) {
        super(context);
    }

    public FloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
