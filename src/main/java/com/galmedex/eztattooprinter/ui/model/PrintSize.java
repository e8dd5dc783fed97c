package com.galmedex.eztattooprinter.ui.model;

public class PrintSize {
    private int w;
    private int h;
    private boolean isZidingyi;

    public PrintSize(int w, int h, boolean isZidingyi) {
        this.w = w;
        this.h = h;
        this.isZidingyi = isZidingyi;
    }

    public int getH() {
        return h;
    }

    public int getW() {
        return w;
    }

    public boolean isZidingyi() {
        return isZidingyi;
    }

    public void setH(int h) {
        this.h = h;
    }

    public void setW(int w) {
        this.w = w;
    }

    public void setZidingyi(boolean zidingyi) {
        isZidingyi = zidingyi;
    }
}
