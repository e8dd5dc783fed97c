/*
 * Describes a JSON request to the images/generations path on an external API host. The host and
 * path are fixed here, while the OkHttp client and the cache mode and time are delegated to
 * LayerTable and ApiDefaults with this request passed in. The class holds no fields, so whatever
 * the request carries is supplied outside this class.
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

public class ChatImageApi implements IRequestApi, IRequestServer {

    @Override
    @NonNull
    public String getHost() {
        // The host ends with a slash and the path has none, so the two join into one URL with a
        // single separator.
        return "https://api.openai.com/v1/";
    }

    @Override
    @NonNull
    public String getApi() {
        return "images/generations";
    }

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
