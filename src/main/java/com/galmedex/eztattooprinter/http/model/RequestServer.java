/*
 * Supplies a server for requests: a fixed host, with body type, client, cache mode and cache time
 * all forwarded to the IRequestServer defaults, so only the host is set here.
 */
package com.galmedex.eztattooprinter.http.model;

import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

public class RequestServer implements IRequestServer {

    @Override
    public String getHost() {
        return "https://www.app-server.example/";
    }

    @Override
    public IRequestBodyStrategy getBodyType() {
        return IRequestServer.super.getBodyType();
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
