/*
 * Dialog listener bound to one URL and context: confirming hands both, along with the
 * BluetoothRequest the dialog passes in, to BrowserView.LinkHandler.openLink, and cancelling does
 * nothing.
 */
package ui.widget;

import android.content.Context;

import app.dialog.MessageDialog;

import base.BluetoothRequest;

import com.galmedex.eztattooprinter.widget.BrowserView;

public final class BrowserCallback implements MessageDialog.Listener {
    public final String url;
    public final Context context;

    public BrowserCallback(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public final void onConfirm(BluetoothRequest BluetoothRequest) {
        BrowserView.LinkHandler.openLink(url, context, BluetoothRequest);
    }

    @Override
    public void onCancel(BluetoothRequest BluetoothRequest) {
    }
}
