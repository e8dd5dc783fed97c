/*
 * Describes a paged list request for the HTTP framework: page and limit are its parameters, sent
 * as a JSON body to a fixed host and path. Client, cache mode and cache time only forward to the
 * IRequestServer defaults.
 */
package com.galmedex.eztattooprinter.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.RequestBodyType;

import okhttp3.OkHttpClient;

public final class Tuku600Api implements IRequestApi, IRequestServer {

    private int limit;

    private int page;

    /**
     * Both setters return this, so a request can be built in one chained expression.
     */
    public Tuku600Api setLimit(int limit) {
        this.limit = limit;
        return this;
    }
    public Tuku600Api setPage(int page) {
        this.page = page;
        return this;
    }

    @NonNull
    @Override
    public String getHost() {
        return "https://media.example";
    }

    @Override
    public String getApi() {
        return "/api/photo/lists";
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

    @Override
    public CacheMode getCacheMode() {
        return IRequestServer.super.getCacheMode();
    }

    @Override
    public long getCacheTime() {
        return IRequestServer.super.getCacheTime();
    }
}
