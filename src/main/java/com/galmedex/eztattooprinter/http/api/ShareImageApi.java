/*
 * Uploads a tattoo image for sharing, together with its file name and md5. It sets no host, so it
 * relies on the server configured in the library. It does supply its own OkHttp client, derived
 * from the global one with longer timeouts for the upload.
 */
package com.galmedex.eztattooprinter.http.api;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.RequestBodyType;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 纹身图片分享
 */
public final class ShareImageApi implements IRequestApi, IRequestClient, IRequestType {

    private String md5;
    private String fileName;
    /**
     * The image file to upload, alongside the name and hash set through the chained setters.
     */
    private File shareImage;

    public ShareImageApi setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public ShareImageApi setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public ShareImageApi setShareImage(File shareImage) {
        this.shareImage = shareImage;
        return this;
    }

    @Override
    public String getApi() {
        return "MHT/tattoo/share";
    }

    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        // newBuilder copies the global client's settings and changes only the timeouts: 120000 ms,
        // or 120 s, to read and to write, and 5000 ms, or 5 s, to connect. A slow upload can run
        // for minutes, but a server that can't be reached fails fast.
        return EasyConfig.getInstance().getClient().newBuilder()
                .readTimeout(120000L, TimeUnit.MILLISECONDS)
                .writeTimeout(120000L, TimeUnit.MILLISECONDS)
                .connectTimeout(5000L, TimeUnit.MILLISECONDS)
                .build();
    }
}
