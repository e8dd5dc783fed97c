/*
 * Wraps one int image value. The no-arg constructor leaves it at 0, and getImage boxes it into an
 * Integer that is never null.
 */
package com.galmedex.eztattooprinter.ui.model;

public class Tuku600ModelItem {

    public Tuku600ModelItem(int image) {
        this.image = image;
    }

    private int image;

    public Tuku600ModelItem() {
    }

    public Integer getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
