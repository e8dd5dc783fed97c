package com.galmedex.eztattooprinter.ui.fragment;

import bluetooth.BluetoothRequest;

import dialog.OptionDialog;

/**
 * Passes the chosen language to MineFragment.runLanguageChange. Cancel does nothing.
 */
public final class MineLanguageListener implements OptionDialog.OptionListener {

    /** 外层实例 */
    public final MineFragment outer;

    public MineLanguageListener(MineFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onCancel(BluetoothRequest request) {

    }

    @Override
    public final void onOption(BluetoothRequest request, int position, Object text) {
        // The option text is cast to String, so dialog items must be strings.
        MineFragment.runLanguageChange(outer,request,  position,  (String) text);
    }
}
