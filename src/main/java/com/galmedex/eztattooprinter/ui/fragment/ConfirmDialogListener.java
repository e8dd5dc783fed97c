package com.galmedex.eztattooprinter.ui.fragment;

import base.BluetoothRequest;

import app.dialog.MessageDialog;

/**
 * Dialog listener that passes a confirm on to MineSettingFragment.upgradeFirmware along with
 * the reloadOnConfirm flag. Cancel does nothing.
 */
public final class ConfirmDialogListener implements MessageDialog.Listener {
    public final MineSettingFragment host;
    public final boolean reloadOnConfirm;

    public ConfirmDialogListener(MineSettingFragment host, boolean reloadOnConfirm) {
        this.host = host;
        this.reloadOnConfirm = reloadOnConfirm;
    }

    @Override
    public final void onConfirm(BluetoothRequest dialog) {
        host.upgradeFirmware(reloadOnConfirm, dialog);
    }

    @Override
    public void onCancel(BluetoothRequest dialog) {

    }
}
