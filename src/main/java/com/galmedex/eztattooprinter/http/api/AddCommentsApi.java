/*
 * Describes one authenticated JSON request that adds a comment to an activity, optionally under a
 * parent comment, through the Activity/AddComments path. A caller sets the activity id, the
 * content and the parent id with chained setters, and the HTTP library reads host, path and body
 * type from this class. The OkHttp client and the cache mode and time are taken from LayerTable
 * and ApiDefaults, each given this request.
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

public class AddCommentsApi  implements IRequestServer, IRequestApi {
    @NonNull
    @Override
    public String getHost() {
        return "http://203.0.113.1:8899/";
    }

    @NonNull
    @Override
    public String getApi() {
        return "Activity/AddComments";
    }

    /**
     * Captured once from the MMKV store at construction, defaulting to an empty string, so call
     * setToken when the stored token may have changed since the object was made.
     */
    @HttpHeader String token = MMKV.mmkvWithID("tattoo_current_login_data", 2).decodeString("tattoo_current_login_token", "");
    Integer activityId;
    /**
     * Kept as a String here, while the like and delete requests declare parentCommentId as
     * Integer, so the JSON type of this value differs between those requests.
     */
    String parentCommentId;
    String commentsContent;

    public AddCommentsApi setActivityId(Integer activityId) {
        this.activityId = activityId;
        return this;
    }

    public AddCommentsApi setCommentsContent(String commentsContent) {
        this.commentsContent = commentsContent;
        return this;
    }

    public AddCommentsApi setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
        return this;
    }

    public AddCommentsApi setToken(String token) {
        this.token = token;
        return this;
    }

    public final static class Bean {}

    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return LayerTable.okHttpClient(this);
    }

    @Override
    public CacheMode getCacheMode() {
        return ApiDefaults.cacheMode(this);
    }

    @Override
    public long getCacheTime() {
        return ApiDefaults.cacheTime(this);
    }
}
