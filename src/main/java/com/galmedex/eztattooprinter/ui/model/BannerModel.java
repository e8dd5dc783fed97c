/*
 * Plain data holder for one banner entry: an image address, a link address and a type string. All
 * three are null after the no-arg constructor and are set as given by the three-argument
 * constructor.
 */
package com.galmedex.eztattooprinter.ui.model;

/**
 * @Description: banner 推荐页数据
 */
public class BannerModel {
    private String imageUrl;

    private String httpUrl;

    private String type;

    public BannerModel() {

    }

    public BannerModel(String imageUrl, String httpUrl, String type) {
        this.imageUrl = imageUrl;
        this.httpUrl = httpUrl;
        this.type = type;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
