/*
 * Dialog listener that, on confirm, prints a list using the settings and count it was built with;
 * cancel does nothing.
 */
package com.galmedex.eztattooprinter.ui.activity;

import com.galmedex.eztattooprinter.ui.model.PrintSettingsModel;

import base.BluetoothRequest;

import app.dialog.MessageDialog;

import java.util.List;

public final class PrintPreviewListCallback implements MessageDialog.Listener {
  public final PrintPreviewActivity owner;

  /**
   * The reference is fixed at construction, but the list's contents can still change before
   * confirm.
   */
  public final List list;

  public final PrintSettingsModel settings;

  public final int count;

  public PrintPreviewListCallback(PrintPreviewActivity owner, List list, PrintSettingsModel settings, int count) {
    this.owner = owner;
    this.list = list;
    this.settings = settings;
    this.count = count;
  }

  @Override
  public void onCancel(BluetoothRequest dialog) {
  }

  @Override
  public final void onConfirm(BluetoothRequest dialog) {
    // Unlike PrintPreviewCompleteCallback, which reads the activity's fields at confirm time, this
    // passes the values captured in the constructor.
    this.owner.printListFrom(this.list, this.settings, this.count);
  }
}
