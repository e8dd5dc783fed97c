/*
 * Dialog listener that, on confirm, prints one bitmap with progress using the settings and count
 * captured at construction; cancel does nothing.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.graphics.Bitmap;

import com.galmedex.eztattooprinter.ui.model.PrintSettingsModel;

import base.BluetoothRequest;

import app.dialog.MessageDialog;

public final class PrintPreviewRenderCallback implements MessageDialog.Listener {
  public final PrintPreviewActivity owner;

  /**
   * Held until the dialog is confirmed, so the bitmap stays referenced for as long as the listener
   * lives.
   */
  public final Bitmap bitmap;

  public final PrintSettingsModel settings;

  public final int count;

  public PrintPreviewRenderCallback(PrintPreviewActivity owner, Bitmap bitmap, PrintSettingsModel settings, int count) {
    this.owner = owner;
    this.bitmap = bitmap;
    this.settings = settings;
    this.count = count;
  }

  @Override
  public void onCancel(BluetoothRequest dialog) {
  }

  @Override
  public final void onConfirm(BluetoothRequest dialog) {
    // The arguments are those given to the constructor, not the activity's current state.
    this.owner.printWithProgress(this.bitmap, this.settings, this.count);
  }
}
