// Stand-in for EasyHttp's EasyConfig (library not served): called members only.
package com.hjq.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;

import okhttp3.OkHttpClient;

public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private final OkHttpClient mClient;
    private IRequestServer mServer;
    private IRequestHandler mHandler;

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    /**
     * The global configuration; until one is installed with into(), the first call makes a
     * default configuration around a plain OkHttpClient.
     */
    @NonNull
    public static EasyConfig getInstance() {
        if (sConfig == null) {
            synchronized (EasyConfig.class) {
                if (sConfig == null) {
                    sConfig = new EasyConfig(new OkHttpClient());
                }
            }
        }
        return sConfig;
    }

    /** A configuration around the given client; into() makes it the global one. */
    @NonNull
    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public void into() {
        sConfig = this;
    }

    @NonNull
    public OkHttpClient getClient() {
        return mClient;
    }

    /** Host, body type and client of the APIs that name none themselves. */
    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    @Nullable
    public IRequestServer getServer() {
        return mServer;
    }

    /** Turns responses into results and failures into errors; without one a plain Gson parse is used. */
    public EasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    @Nullable
    public IRequestHandler getHandler() {
        return mHandler;
    }
}
