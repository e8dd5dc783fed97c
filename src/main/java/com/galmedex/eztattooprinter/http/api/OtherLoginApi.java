/*
 * Logs in with an external account as a JSON request without a token header. It carries the
 * account, the account type and a phoneSystem value. Chained setters fill these in, while caching
 * and the OkHttp client come from ApiDefaults and LayerTable.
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

/// 三方登录
public class OtherLoginApi implements IRequestApi, IRequestServer  {

    String account;
    /**
     * Kept as a String here, so any value the caller passes is sent unchanged.
     */
    String accountType;

    /**
     * Starts at "0", so the request sends that value unless setPhoneSystem replaces it.
     */
    String phoneSystem = "0";

    public OtherLoginApi setAccount(String account) {
        this.account = account;
        return this;
    }


    public OtherLoginApi setAccountType(String accountType) {
        this.accountType = accountType;
        return this;
    }

    public OtherLoginApi setPhoneSystem(String phoneSystem) {
        this.phoneSystem = phoneSystem;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "User/OtherLogin";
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
     * Delegated with this, so the helper can pick a policy per request class.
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


}
