/*
 * Message dialog listener whose confirm and cancel callbacks are both empty, so either choice
 * triggers nothing.
 */
package com.galmedex.eztattooprinter.ui.fragment;

import base.BluetoothRequest;

import app.dialog.MessageDialog;

public final  class MineEmptyListener implements MessageDialog.Listener {

    @Override
    public void onCancel(BluetoothRequest request) {

    }

    @Override
    public final void onConfirm(BluetoothRequest request) {
    }
}
