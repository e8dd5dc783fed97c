/*
 * Forwards a menu dialog selection, with its position and item, to the outer MineFragment.
 */
package com.galmedex.eztattooprinter.ui.fragment;

import base.BluetoothRequest;

import app.dialog.MenuDialog;

/**
 * Passes the chosen language to MineFragment.onLanguageChanged. Cancel does nothing.
 */
public final class MineLanguageListener implements MenuDialog.OnListener<Object> {

    /** 外层实例 */
    public final MineFragment outer;

    public MineLanguageListener(MineFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onCancel(BluetoothRequest request) {

    }

    @Override
    public final void onSelected(BluetoothRequest request, int position, Object text) {
        // The item is cast to String, so the dialog's items must be strings or this throws
        // ClassCastException.
        outer.onLanguageChanged(request,  position,  (String) text);
    }
}
