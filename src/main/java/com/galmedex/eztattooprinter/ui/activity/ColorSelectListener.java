/*
 * Receives the color picked in the color picker and pushes it into the owning lighting activity.
 */
package com.galmedex.eztattooprinter.ui.activity;

import org.jetbrains.annotations.NotNull;

import pickerlistener.ColorListener;

public class ColorSelectListener implements ColorListener {

    public final LightingSettingActivity activity;

    public ColorSelectListener(LightingSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int argb, @NotNull String colorHex) {
        // The hex text is ignored; the ARGB int goes to the field, the model and the swatch, so
        // all three stay in step.
        activity.selectedColor = argb;
        activity.lightingModel.setColor(activity.selectedColor);
        activity.updateColorBlock(activity.colorBlockView, argb);
    }
}
