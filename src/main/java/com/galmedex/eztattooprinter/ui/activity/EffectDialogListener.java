/*
 * Maps the effect dialog's buttons to exportAndOpen with the value 2: cancel passes "woman", and
 * confirm first dismisses the dialog and then passes "man".
 */
package com.galmedex.eztattooprinter.ui.activity;

import base.BluetoothRequest;

import app.dialog.MessageDialog;

public class EffectDialogListener implements MessageDialog.Listener {
    public final BottomItemClickListener listener;
    public EffectDialogListener(BottomItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(BluetoothRequest dialog) {
        listener.resourcesActivity.exportAndOpen(2,"woman");
    }

    @Override
    public void onConfirm(BluetoothRequest dialog) {
        dialog.dismiss();
        listener.resourcesActivity.exportAndOpen(2,"man");
    }
}
