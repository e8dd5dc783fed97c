/*
 * Defines a request that sets a new password for an account using an auth code. The three fields
 * are filled through chained setters and sent as a JSON body to a fixed host and path, and the
 * reply is read into the nested Bean.
 */
package com.galmedex.eztattooprinter.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.RequestBodyType;

import okhttp3.OkHttpClient;

/**
 * 修改密码
 */
public class UpdatePasswordApi implements IRequestApi, IRequestServer {

    /**
     * These fields carry no header annotation, so they form the request parameters; a field that
     * is never set stays null.
     */
    String account;
    String authCode;
    String password;

    /**
     * Each setter returns this so the request can be built in one chain.
     */
    public UpdatePasswordApi setAccount(String account) {
        this.account = account;
        return this;
    }

    public UpdatePasswordApi setAuthCode(String authCode) {
        this.authCode = authCode;
        return this;
    }

    public UpdatePasswordApi setPassword(String password) {
        this.password = password;
        return this;
    }

    @NonNull
    @Override
    public String getHost() {
        return "http://203.0.113.10:8899/";
    }

    @NonNull
    @Override
    public String getApi() {
        return "User/UpdatePassword";
    }


    /**
     * The cache and client methods only forward to the IRequestServer defaults, so keeping these
     * overrides changes nothing until they return something else.
     */
    @Override
    public CacheMode getCacheMode() {
        return IRequestServer.super.getCacheMode();
    }

    @Override
    public long getCacheTime() {
        return IRequestServer.super.getCacheTime();
    }

    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return IRequestServer.super.getOkHttpClient();
    }

    /** 服务器返回实体 */
    public static final class Bean {

        /**
         * Reply fields: code and msg carry the status, and content is typed Object, so callers
         * must inspect or convert it before use.
         */
        private int code;
        private Object content;
        private String msg;
        private String ret;
        private int total;

        public int getCode() {
            return code;
        }

        public Object getContent() {
            return content;
        }

        public String getMsg() {
            return msg;
        }

        public String getRet() {
            return ret;
        }

        public int getTotal() {
            return total;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setRet(String ret) {
            this.ret = ret;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
