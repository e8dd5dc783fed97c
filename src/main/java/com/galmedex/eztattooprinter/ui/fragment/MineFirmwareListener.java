/*
 * Carries a flag fixed at construction into the dialog's confirm callback and forwards it, with
 * the request, to the outer MineFragment.
 */
package com.galmedex.eztattooprinter.ui.fragment;

import base.BluetoothRequest;

import app.dialog.MessageDialog;

/**
 * Confirm calls MineFragment.handleFirmwareUpgrade with the flag fixed at construction. Cancel does
 * nothing.
 */
public final  class MineFirmwareListener implements MessageDialog.Listener {

    /** 外层实例 */
    public final MineFragment outer;
    public final boolean isUpgradeFlag;
    public MineFirmwareListener(MineFragment outer, boolean isUpgradeFlag) {
        this.outer = outer;
        this.isUpgradeFlag = isUpgradeFlag;
    }

    @Override
    public void onCancel(BluetoothRequest request) {

    }

    @Override
    public final void onConfirm(BluetoothRequest request) {
         // The request from the dialog is passed through unchanged next to the stored flag.
         outer.handleFirmwareUpgrade(isUpgradeFlag, request);
    }
}
