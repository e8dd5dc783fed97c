// Stand-in for hjq's NestedScrollWebView widget (kept under the app's widget package; library not served): a WebView that takes part in nested scrolling; called members only.
package com.galmedex.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NestedScrollWebView extends WebView {

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
