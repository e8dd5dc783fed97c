/*
 * Opens a screen that shows one url in a WebView. start passes no join point to startBody, which
 * puts the url in the intent. On the screen, initView finds the web view and then initData loads
 * the url into it, so initData needs initView to have run first.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.galmedex.eztattooprinter.R;

import base.BaseActivity;

import org.aspectj.lang.JoinPoint;

/**
 * Shows a web page (or a local html asset) in the app's browser view.
 */
public final class BrowserActivity extends BaseActivity {

    public static final String INTENT_KEY_IN_URL = "url";

    public WebView browserView;

    public static void start(Context context, String url) {
        startBody(context, url, null);
    }

    public static void startBody(Context context, String url, JoinPoint joinPoint) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(INTENT_KEY_IN_URL, url);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs a new task, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.browser_activity;
    }

    @Override
    public void initView() {
        browserView = findViewById(R.id.wv_browser_view);
    }

    @Override
    public void initData() {
        browserView.loadUrl(getString(INTENT_KEY_IN_URL));
    }
}
