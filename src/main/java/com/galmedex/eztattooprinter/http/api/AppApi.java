/*
 * Describes the form-encoded request to the MHT/tattoo/app path and the shape of its reply, which
 * carries version details such as name, code, download address, change notes and update flags. It
 * declares no host of its own, and it turns caching off with a zero cache time. The nested Bean is
 * a plain holder whose getters and setters do nothing beyond reading and writing the matching
 * field.
 */
package com.galmedex.eztattooprinter.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestCache;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.RequestBodyType;

import androidx.annotation.NonNull;

public final class AppApi implements IRequestApi, IRequestCache, IRequestType {

    /**
     * No host interface is implemented, so this relative path is joined to whatever server the
     * request is configured with elsewhere.
     */
    @Override
    public String getApi() {
        return "MHT/tattoo/app";
    }

    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        // Unlike the other requests in this package, which use JSON, the parameters here are sent
        // as a form body.
        return RequestBodyType.FORM;
    }

    @Override
    public CacheMode getCacheMode() {
        // With caching disabled, each call goes to the network, and the zero time below is never
        // used to judge freshness.
        return CacheMode.NO_CACHE;
    }

    @Override
    public long getCacheTime() {
        return 0;
    }

    /**
     * Reply payload for the version request; every field is a reference type, so any value missing
     * from the reply is left as null.
     */
    public final static class Bean {

        private String  versionName   ;
        private String  modifyContent ;//更新内容
        private String  downloadUrl   ;//下载地址
        private String  uploadTime    ;//更新时间
        /**
         * Kept as the raw string from the reply and not turned into a boolean, so any check on it
         * compares strings.
         */
        private String  forceUpdate    ;//是否强制更新
        private String  status ; //版本状态
        /**
         * An Integer rather than int, so a missing version code is null and comparing it with an
         * int will unbox it.
         */
        private Integer versionCode   ;//版本号

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getForceUpdate() {
            return forceUpdate;
        }

        public String getModifyContent() {
            return modifyContent;
        }

        public String getStatus() {
            return status;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public Integer getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setForceUpdate(String forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setModifyContent(String modifyContent) {
            this.modifyContent = modifyContent;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        public void setVersionCode(Integer versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
