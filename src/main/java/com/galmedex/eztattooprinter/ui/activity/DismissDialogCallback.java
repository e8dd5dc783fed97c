/*
 * Print-status dialog listener with no fields: confirm dismisses the dialog it is given, and
 * cancel does nothing.
 */
package com.galmedex.eztattooprinter.ui.activity;

import base.BluetoothRequest;

import app.dialog.PrintStatusInfoDialog;

public final class DismissDialogCallback implements PrintStatusInfoDialog.Listener {
  @Override
  public void onCancel(BluetoothRequest dialog) {
  }

  @Override
  public final void onConfirm(BluetoothRequest dialog) {
    dialog.dismiss();
  }
}
