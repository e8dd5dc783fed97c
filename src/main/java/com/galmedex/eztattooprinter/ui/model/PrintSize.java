/*
 * Holds a width, a height and an isCustom flag. All three are mutable and unchecked, so zero or
 * negative sizes pass straight through.
 */
package com.galmedex.eztattooprinter.ui.model;

public class PrintSize {
    private int w;
    private int h;
    private boolean isCustom;

    public PrintSize(int w, int h, boolean isCustom) {
        this.w = w;
        this.h = h;
        this.isCustom = isCustom;
    }

    public int getH() {
        return h;
    }

    public int getW() {
        return w;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setH(int h) {
        this.h = h;
    }

    public void setW(int w) {
        this.w = w;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }
}
