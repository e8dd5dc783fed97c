package com.galmedex.eztattooprinter.ui.activity;

import base.BluetoothRequest;

import app.dialog.MenuDialog;

/**
 * Cancel does nothing. A selection forwards the dialog, position and item data to the owner's
 * split mode handler.
 */
public final class ResourcesCallback implements MenuDialog.Listener {
  public final ResourcesActivity.BottomItemClickListener callbackOwner;

  public ResourcesCallback(ResourcesActivity.BottomItemClickListener callbackOwner) {
    this.callbackOwner = callbackOwner;
  }

  @Override
  public void onCancel(BluetoothRequest dialog) {
  }

  @Override
  public final void onSelected(BluetoothRequest dialog, int position, Object data) {
    ResourcesActivity.BottomItemClickListener.invokeSplitModeChosen(this.callbackOwner, dialog, position, data);
  }
}
