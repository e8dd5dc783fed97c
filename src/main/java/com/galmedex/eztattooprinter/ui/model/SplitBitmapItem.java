package com.galmedex.eztattooprinter.ui.model;

import android.graphics.Bitmap;

/**
 * One tile of a split image in the AutoImageSplit grid, and whether it is chosen for printing
 * (ImageSplitAdapter's check box writes it; getSelectedItems reads it).
 */
public class SplitBitmapItem {

    public Bitmap bitmapValue;
    public boolean checked;

    public SplitBitmapItem(Bitmap bitmapValue, boolean checked) {
        this.bitmapValue = bitmapValue;
        this.checked = checked;
    }
}
