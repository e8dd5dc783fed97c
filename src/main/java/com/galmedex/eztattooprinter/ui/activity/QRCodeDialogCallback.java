/*
 * Dialog listener that, on confirm, passes the activity and dialog to
 * QRCodeActivity.onDialogConfirm; cancel does nothing.
 */
package com.galmedex.eztattooprinter.ui.activity;

import base.BluetoothRequest;

import app.dialog.MessageDialog;

public final class QRCodeDialogCallback implements MessageDialog.Listener {
  public final QRCodeActivity activity;

  public QRCodeDialogCallback(QRCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(BluetoothRequest dialog) {
  }

  @Override
  public final void onConfirm(BluetoothRequest dialog) {
    // This is a static call with the captured activity.
    QRCodeActivity.onDialogConfirm(activity, dialog);
  }
}
