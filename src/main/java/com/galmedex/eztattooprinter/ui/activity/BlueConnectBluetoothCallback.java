/*
 * Dialog listener that, on confirm, hands the activity and the confirmed dialog to the activity's
 * Bluetooth-enable request; cancel does nothing.
 */
package com.galmedex.eztattooprinter.ui.activity;

import base.BluetoothRequest;

import app.dialog.MessageDialog;

public final class BlueConnectBluetoothCallback implements MessageDialog.Listener {
  public final BlueConnectActivity activity;

  public BlueConnectBluetoothCallback(BlueConnectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(BluetoothRequest dialog) {
  }

  @Override
  public final void onConfirm(BluetoothRequest dialog) {
    // Uses a static accessor on the activity, with the activity captured at construction.
    BlueConnectActivity.accessRequestBluetoothEnable(activity, dialog);
  }
}
