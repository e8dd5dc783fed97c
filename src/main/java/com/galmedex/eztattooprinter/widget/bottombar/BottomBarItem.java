package com.galmedex.eztattooprinter.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.eztattooprinter.R;

/**
 * One tab of a {@link BottomBarLayout}: an icon (or its animation) over a title, shown selected
 * while its tab is the current one.
 */
public class BottomBarItem extends LinearLayout {

    public final ImageView iconView;
    public final BottomLottieAnimationView lottieView;
    public final TextView textView;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_bottom_bar, this, true);
        iconView = findViewById(R.id.iv_icon);
        lottieView = findViewById(R.id.lottieView);
        textView = findViewById(R.id.tv_text);
    }

    /** Marks the tab current (icon and title take their selected state) or not. */
    public void setStatus(boolean selected) {
        setSelected(selected);
    }
}
