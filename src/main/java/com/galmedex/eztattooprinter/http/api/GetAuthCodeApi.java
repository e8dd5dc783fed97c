/*
 * Requests an authentication code for one account. Unlike the JSON requests beside it, it posts
 * its single field as a form and sets caching off itself instead of asking ApiDefaults. Only the
 * OkHttp client comes from the shared LayerTable helper. Bean models a reply envelope with a
 * status code, a message, a ret string, a total count and an untyped content value.
 */
package com.galmedex.eztattooprinter.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestCache;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.RequestBodyType;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import defaults.LayerTable;

/**
 * 获取验证码
 */
public class GetAuthCodeApi implements IRequestApi, IRequestServer, IRequestCache {

    @NonNull
    @Override
    public String getApi() {
        return "User/getAuthCode";
    }
    /**
     * The capitalised field name is what the request sends as the parameter key. The field stays
     * null until setAccount is called.
     */
    private String Account;
    public GetAuthCodeApi setAccount(String account) {
        this.Account = account;
        return this;
    }
    @NonNull
    @Override
    public String getHost() {
        return "http://203.0.113.10:8899/";
    }

    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        // 表单方式提交
        return RequestBodyType.FORM;
    }

    /**
     * NO_CACHE together with a cache time of 0 sends every call to the network, whatever the
     * shared defaults say.
     */
    @Override
    public CacheMode getCacheMode() {
        return CacheMode.NO_CACHE;
    }

    @Override
    public long getCacheTime() {
        return 0;
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return LayerTable.okHttpClient(this);
    }

    /**
     * content is declared as Object, so whatever shape the server returns is left for the caller
     * to cast or convert.
     */
    public static final class Bean {

        int code;
        String msg;
        String ret;
        int total;
        Object content;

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
