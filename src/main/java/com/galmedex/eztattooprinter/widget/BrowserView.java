package com.galmedex.eztattooprinter.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galmedex.eztattooprinter.R;
import com.galmedex.widget.layout.NestedScrollWebView;

import app.dialog.MessageDialog;
import base.BluetoothRequest;
import ui.widget.BrowserCallback;

/**
 * The app's web view: web pages open in place; any other kind of link (tel:, mailto:, market:
 * ...) is offered to another app after the user confirms.
 */
public class BrowserView extends NestedScrollWebView {

    public BrowserView(Context context) {
        this(context, null);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new LinkHandler());
    }

    /** Decides where a tapped link opens. */
    public static class LinkHandler extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handle(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handle(view, url);
        }

        private boolean handle(WebView view, String url) {
            String scheme = Uri.parse(url).getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                return false;
            }
            Context context = view.getContext();
            new MessageDialog.Builder(context)
                    .setMessage(R.string.browser_open_other_app)
                    .setListener(new BrowserCallback(url, context))
                    .show();
            return true;
        }

        /** Opens url in whichever app handles it (called once the user confirmed in dialog). */
        public static void openLink(String url, Context context, BluetoothRequest dialog) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
