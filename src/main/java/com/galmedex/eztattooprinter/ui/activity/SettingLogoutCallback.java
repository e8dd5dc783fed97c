/*
 * Dialog listener that, on confirm, passes the dialog to the activity's logout request; cancel
 * does nothing.
 */
package com.galmedex.eztattooprinter.ui.activity;

import base.BluetoothRequest;

import app.dialog.MessageDialog;

public final class SettingLogoutCallback implements MessageDialog.Listener {
  public final SettingActivity activity;

  public SettingLogoutCallback(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(BluetoothRequest dialog) {
  }

  @Override
  public final void onConfirm(BluetoothRequest dialog) {
    // The activity is captured at construction.
    activity.callRequestLogout(dialog);
  }
}
