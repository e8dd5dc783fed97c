/*
 * Menu listener that forwards each selection, with the dialog, position and data item, to the
 * owner's onSplitChoice; cancel does nothing.
 */
package com.galmedex.eztattooprinter.ui.activity;

import base.BluetoothRequest;

import app.dialog.MenuDialog;

public final class ResourcesCallback implements MenuDialog.OnListener<Object> {
  public final BottomItemClickListener callbackOwner;

  public ResourcesCallback(BottomItemClickListener callbackOwner) {
    this.callbackOwner = callbackOwner;
  }

  @Override
  public void onCancel(BluetoothRequest dialog) {
  }

  @Override
  public final void onSelected(BluetoothRequest dialog, int position, Object data) {
    // Position and data are passed unchanged, so their meaning is the owner's to interpret.
    this.callbackOwner.onSplitChoice(dialog, position, data);
  }
}
