// Stand-in for hjq's SettingBar widget (kept under the app's widget package; library not served): a row with left text (from the layout) and right text; called members only.
package com.galmedex.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SettingBar extends FrameLayout {

    private final TextView mLeftView;
    /** The right-hand text view. */
    public final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeftView = addChild(Gravity.START | Gravity.CENTER_VERTICAL);
        rightView = addChild(Gravity.END | Gravity.CENTER_VERTICAL);
        // The row's words come from the layout.
        TypedArray array = context.obtainStyledAttributes(attrs, com.galmedex.eztattooprinter.R.styleable.SettingBar);
        mLeftView.setText(array.getString(com.galmedex.eztattooprinter.R.styleable.SettingBar_leftText));
        array.recycle();
    }

    private TextView addChild(int gravity) {
        TextView view = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setCompoundDrawablePadding(padding / 2);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public SettingBar setRightTextRes(int id) {
        return setRightText(getResources().getString(id));
    }

    public SettingBar setRightTextColor(int color) {
        rightView.setTextColor(color);
        return this;
    }

    /** The drawable stands after the right text; null removes it. */
    public SettingBar setRightDrawable(Drawable drawable) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public SettingBar setRightIcon(Drawable drawable) {
        return setRightDrawable(drawable);
    }
}
