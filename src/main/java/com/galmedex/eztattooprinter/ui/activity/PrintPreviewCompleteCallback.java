package com.galmedex.eztattooprinter.ui.activity;

import base.BluetoothRequest;

import app.dialog.MessageDialog;

/**
 * Cancel does nothing. Confirm passes the held observer and the dialog to invokePrintSelected.
 */
public final class PrintPreviewCompleteCallback implements MessageDialog.Listener {
  public final PrintPreviewActivity.PrintCompleteObserver task;

  public PrintPreviewCompleteCallback(PrintPreviewActivity.PrintCompleteObserver task) {
    this.task = task;
  }

  @Override
  public void onCancel(BluetoothRequest dialog) {
  }

  @Override
  public final void onConfirm(BluetoothRequest dialog) {
    PrintPreviewActivity.PrintCompleteObserver.invokePrintSelected(task, dialog);
  }
}
