/*
 * Holds a display name, a drawable resource ID and a visibility flag, all set together by the
 * constructor. They can be changed later through the setters or directly by code in this package.
 */
package com.galmedex.eztattooprinter.ui.model;

import androidx.annotation.DrawableRes;

public class ResourcesBottomModel {

    public ResourcesBottomModel(String name, int resImage, boolean isVisible) {
        this.name = name;
        this.resImage = resImage;
        this.isVisible = isVisible;
    }

    String name;
    @DrawableRes int resImage;
    boolean isVisible;

    public String getName() {
        return name;
    }

    public int getResImage() {
        return resImage;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResImage(int resImage) {
        this.resImage = resImage;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
