/*
 * Sends the account-cancel request, authenticated only by the stored token header and carrying no
 * body fields. Host and path are fixed here, body type is JSON, and cache and client come from the
 * shared helpers. Bean models the reply envelope: an integer code, a message, a ret string, a
 * total count and an untyped content value.
 */
package com.galmedex.eztattooprinter.http.api;

import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.RequestBodyType;
import com.tencent.mmkv.MMKV;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import defaults.ApiDefaults;
import defaults.LayerTable;

/// 注销账号
public class LogoutAccountApi implements IRequestApi, IRequestServer {



    /**
     * Read from MMKV when the request object is built, or an empty string if nothing is stored.
     * Call setToken to use a different token.
     */
    @HttpHeader
    String token = MMKV.mmkvWithID("tattoo_current_login_data", 2).decodeString("tattoo_current_login_token", "");

    public LogoutAccountApi setToken(String token) {
        this.token = token;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "User/Cancel";
    }

    @NonNull
    @Override
    public String getHost() {
        return "http://203.0.113.10:8899/";
    }

    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }

    /**
     * Passes this to ApiDefaults so the helper decides caching for this request.
     */
    @Override
    public CacheMode getCacheMode() {
        return ApiDefaults.cacheMode(this);
    }

    @Override
    public long getCacheTime() {
        return ApiDefaults.cacheTime(this);
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return LayerTable.okHttpClient(this);
    }

    /**
     * The fields are private, so callers read the reply only through the getters.
     */
    public static final class Bean {

        private int code;
        private String msg;
        private String ret;
        private int total;
        /**
         * Left as Object because its shape is not fixed; callers must convert it themselves.
         */
        private Object content;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getRet() {
            return ret;
        }

        public void setRet(String ret) {
            this.ret = ret;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }
    }
}
