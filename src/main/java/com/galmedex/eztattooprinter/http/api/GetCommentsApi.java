/*
 * Builds the authenticated JSON request that lists comments for an activity. activityId and
 * parentCommentId travel as request fields and the saved login token as a header. The chained
 * setters let a caller fill in ids and token in one expression before EasyHttp sends it. Cache and
 * client settings are delegated to the shared helpers.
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

/// 获取评论列表Api
public class GetCommentsApi implements IRequestServer, IRequestApi {

    String activityId;
    /**
     * Neither id is checked here, so an id the caller never sets stays null.
     */
    String parentCommentId;


    /**
     * Read from MMKV when the object is built, with an empty string when no token is stored. Later
     * logins need setToken.
     */
    @HttpHeader
    String token = MMKV.mmkvWithID("tattoo_current_login_data", 2).decodeString("tattoo_current_login_token", "");


    public GetCommentsApi setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }

    public GetCommentsApi setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
        return this;
    }

    public GetCommentsApi setToken(String token) {
        this.token = token;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "Activity/GetComments";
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
     * Passes this so the shared helper can see which request it is configuring.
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
