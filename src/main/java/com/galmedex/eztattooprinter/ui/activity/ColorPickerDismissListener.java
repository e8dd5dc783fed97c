/*
 * Empty dismiss callback for the color picker; closing the dialog changes nothing in the lighting
 * activity.
 */
package com.galmedex.eztattooprinter.ui.activity;

import pickerlistener.DismissListener;

public class ColorPickerDismissListener implements DismissListener {

    public final LightingSettingActivity activity;

    public ColorPickerDismissListener(LightingSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    }
}
