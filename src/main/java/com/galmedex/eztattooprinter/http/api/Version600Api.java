/*
 * Describes a version-check request: versions is sent as a JSON body to a fixed host and path, and
 * the client and cache methods forward to the IRequestServer defaults.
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
 * 版本检测
 */
public final class Version600Api implements IRequestApi, IRequestServer {

    private String versions;

    /**
     * Unlike the other requests, this one has a getter, so the value being sent can be read back
     * after the request is built.
     */
    public String getVersions() {
        return versions;
    }

    /**
     * Returns this so it can be chained.
     */
    public Version600Api setVersions(String versions) {
        this.versions = versions;
        return this;
    }
    @NonNull
    @Override
    public String getHost() {
        return "https://media.example";
    }

    @Override
    public String getApi() {
        return "/api/versions/versions";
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
