/*
 * Adds no behaviour to LottieAnimationView: both constructors pass their arguments straight to the
 * parent's, and the second lets it be inflated from XML.
 */
package com.galmedex.eztattooprinter.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The animated icon of a bottom bar tab.
 */
public class BottomLottieAnimationView extends LottieAnimationView {

    public BottomLottieAnimationView(Context context) {
        super(context);
    }

    public BottomLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
