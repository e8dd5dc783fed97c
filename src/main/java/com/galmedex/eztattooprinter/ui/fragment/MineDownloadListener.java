package com.galmedex.eztattooprinter.ui.fragment;

import base.BluetoothRequest;

import app.dialog.MessageDialog;

/**
 * Confirm calls MineFragment.downloadFirmwareDefault with the outer fragment and request. Cancel does
 * nothing.
 */
public final  class MineDownloadListener implements MessageDialog.Listener {

    /** 外层实例 */
    public final MineFragment outer;

    public MineDownloadListener(MineFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onCancel(BluetoothRequest request) {

    }

    @Override
    public final void onConfirm(BluetoothRequest request) {
        outer.downloadFirmwareDefault(request);

    }
}
