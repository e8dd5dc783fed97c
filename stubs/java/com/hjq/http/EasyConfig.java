// Stand-in for EasyHttp's EasyConfig (library not served): called members only.
package com.hjq.http;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private final OkHttpClient mClient;

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    /**
     * The global configuration. Nothing in the app installs one, so the first call makes a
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

    @NonNull
    public OkHttpClient getClient() {
        return mClient;
    }
}
