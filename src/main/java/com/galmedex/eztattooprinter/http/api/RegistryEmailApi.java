/*
 * Registers an account through a JSON request. It sends the account, account type, auth code,
 * password, printer code and a fixed phoneSystem value. Chained setters fill in the values, and
 * cache and client come from the shared helpers. Bean models the reply envelope of code, message,
 * ret string, total count and untyped content.
 */
package com.galmedex.eztattooprinter.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.RequestBodyType;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import defaults.ApiDefaults;
import defaults.LayerTable;

/// 注册
public final class RegistryEmailApi implements IRequestApi, IRequestServer {

    // 账号
    String account;
    /**
     * A primitive int, so an unset account type is sent as 0.
     */
    int accountType;
    String authCode;
    String password;
    /**
     * Nothing here checks any of these strings; the ones left unset stay null.
     */
    String printerCode;
    /**
     * There is no setter for this field, so every registration sends 0.
     */
    int phoneSystem = 0;
    public RegistryEmailApi setAccount(String account) {
        this.account = account;
        return this;
    }

    public RegistryEmailApi setAccountType(int accountType) {
        this.accountType = accountType;
        return this;
    }

    public RegistryEmailApi setAuthCode(String authCode) {
        this.authCode = authCode;
        return this;
    }

    public RegistryEmailApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public RegistryEmailApi setPrinterCode(String printerCode) {
        this.printerCode = printerCode;
        return this;
    }

    @Override
    public String getApi() {
        return "User/RegistryEmail";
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
     * Passes this so ApiDefaults can choose caching for the registration call.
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
     * The fields are package-private and also have public accessors, so code in this package can
     * read them directly.
     */
    public static final class Bean {

        int code;
        String msg;
        String ret;
        int total;
        /**
         * Declared as Object because the content's shape varies; callers cast it or convert it.
         */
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
