/*
 * Asks the server for the OSS access values, as an authenticated JSON request. Only IRequestHost
 * and IRequestType are implemented, so this class sets its host and body type but none of the
 * cache or client overrides the IRequestServer requests supply. The login token comes from MMKV as
 * a header. Bean holds the returned key id, key secret, security token and endpoint.
 */
package com.galmedex.eztattooprinter.http.api;

import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.RequestBodyType;
import com.tencent.mmkv.MMKV;

import androidx.annotation.NonNull;

/// 获取OSS的Token
public class GetOSSTokenApi implements IRequestApi, IRequestType, IRequestHost {

    /**
     * Taken from MMKV when the object is created, defaulting to an empty string.
     */
    @HttpHeader
    String token = MMKV.mmkvWithID("tattoo_current_login_data", 2).decodeString("tattoo_current_login_token", "");

    public GetOSSTokenApi setToken(String token) {
        this.token = token;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "OSS/GetOSSToken";
    }

    @Override
    public @NonNull IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }

    @NonNull
    @Override
    public String getHost() {
        return "http://203.0.113.10:8899/";
    }

    /**
     * The fields use capitalised names. A reflective mapper that matches field names needs the
     * reply keys spelled exactly the same way.
     */
    public static final class Bean {

        private String AccessKeyId;
        private String AccessKeySecret;
        private String SecurityToken;
        /**
         * The endpoint is kept as a plain string alongside the credentials, so callers read it
         * from the same reply.
         */
        private String OssEndpoint;

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public void setAccessKeyId(String AccessKeyId) {
            this.AccessKeyId = AccessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public void setAccessKeySecret(String AccessKeySecret) {
            this.AccessKeySecret = AccessKeySecret;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setSecurityToken(String SecurityToken) {
            this.SecurityToken = SecurityToken;
        }

        public String getOssEndpoint() {
            return OssEndpoint;
        }

        public void setOssEndpoint(String OssEndpoint) {
            this.OssEndpoint = OssEndpoint;
        }
    }

}
