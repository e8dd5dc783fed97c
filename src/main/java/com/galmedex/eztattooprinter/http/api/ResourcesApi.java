/*
 * Requests one page of gallery images for a category with a JSON body. No host is set in this
 * class, so it relies on the server configured in the client library. Bean describes each returned
 * image. Every field, numeric-looking ones included, is a String, so callers parse ids and counts
 * themselves.
 */
package com.galmedex.eztattooprinter.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.RequestBodyType;

import androidx.annotation.NonNull;

public final class ResourcesApi implements IRequestApi, IRequestType {
    /**
     * All three are boxed Integers, so any value left unset stays null instead of becoming 0.
     */
    private Integer categoryId;
    private Integer pageNum;
    private Integer pageSize;

    public ResourcesApi setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public ResourcesApi setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public ResourcesApi setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String getApi() {
        return "MHT/tattoo/gallery";
    }

    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }

    public static final class Bean {
        /**
         * categoryId is a String here although the request field is an Integer, so callers
         * comparing the two must convert one of them.
         */
        private String categoryId;

        private String id;

        private String imageUrl;

        /**
         * Kept as text, so a caller can compare it with a hash it computes for a downloaded image.
         */
        private String md5;

        /**
         * A String, so arithmetic on the count needs parsing first, and a non-numeric value fails
         * at that point.
         */
        private String printCount;

        public String getCategoryId() {
            return this.categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getMd5() {
            return this.md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getPrintCount() {
            return this.printCount;
        }

        public void setPrintCount(String printCount) {
            this.printCount = printCount;
        }
    }
}
