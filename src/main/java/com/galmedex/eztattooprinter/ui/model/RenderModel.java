/*
 * Pairs a render name and an IMAGEMode with a bitmap. The constructor leaves the bitmap null, so
 * getBitmap returns null until setBitmap is called. The fields are package-private, so code in
 * this package can also change them directly.
 */
package com.galmedex.eztattooprinter.ui.model;

import android.graphics.Bitmap;

public class RenderModel {
    Bitmap bitmap;
    String renderName;
    IMAGEMode mode;

    public RenderModel(String renderName,IMAGEMode mode) {
        this.renderName = renderName;
        this.mode = mode;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public IMAGEMode getMode() {
        return mode;
    }

    public String getRenderName() {
        return renderName;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setMode(IMAGEMode mode) {
        this.mode = mode;
    }

    public void setRenderName(String renderName) {
        this.renderName = renderName;
    }
}
