/*
 * Dialog listener that, on confirm, prints through the activity using its own current print
 * fields; cancel does nothing.
 */
package com.galmedex.eztattooprinter.ui.activity;

import base.BluetoothRequest;

import app.dialog.MessageDialog;

public final class PrintPreviewCompleteCallback implements MessageDialog.Listener {
  public final PrintPreviewActivity task;

  public PrintPreviewCompleteCallback(PrintPreviewActivity task) {
    this.task = task;
  }

  @Override
  public void onCancel(BluetoothRequest dialog) {
  }

  @Override
  public final void onConfirm(BluetoothRequest dialog) {
    // The four fields are read when the user confirms, not when the listener is built, so later
    // changes on the activity are used.
    task.printBitmapAt(task.sourceBitmap, task.bitmaps, task.printOptions, task.printSize);
  }
}
