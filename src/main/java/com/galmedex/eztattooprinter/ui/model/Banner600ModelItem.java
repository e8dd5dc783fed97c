/*
 * Display data for one large banner item, holding a single image value that is boxed, so the
 * no-arg constructor leaves it null.
 */
package com.galmedex.eztattooprinter.ui.model;

/**
 * @Description: 大图banner展示数据
 */
public class Banner600ModelItem {
    private Integer image;

    public Banner600ModelItem() {

    }

    public Banner600ModelItem(int image) {
        this.image = image;
    }

    public Integer getImage() {
        return image;
    }

    public void setImage(int imageUrl) {
        this.image = imageUrl;
    }
}
