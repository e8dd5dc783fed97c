/*
 * Adapts an OkHttp Call.Factory into a Glide model loader, so URLs are fetched as input streams
 * over OkHttp. The factory class is what gets registered, and each build call creates a new loader
 * that shares the same call factory.
 */
package com.galmedex.eztattooprinter.http.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

public final class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    public final Call.Factory callFactory;

    public OkHttpUrlLoader(@NonNull Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    /**
     * Width, height and options are ignored; the GlideUrl itself serves as the cache key, and the
     * fetcher opens the stream.
     */
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
        return new LoadData<>(url, new OkHttpStreamFetcher(this.callFactory, url));
    }

    // 所有地址都交给 OkHttp 加载
    @Override
    public boolean handles(@NonNull GlideUrl url) {
        return true;
    }


    public static class OkHttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        public final Call.Factory callFactory;

        public OkHttpUrlLoaderFactory(@NonNull Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(callFactory);
        }

        /**
         * The call factory is supplied by the caller and not owned here, so there is nothing to
         * release.
         */
        @Override
        public void teardown() {
            // nothing to do
        }
    }
}
