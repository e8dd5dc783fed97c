package com.galmedex.eztattooprinter.http.glide;

import annotation.NonNull;

import fetcher.OkHttpStreamFetcher;

import java.io.InputStream;

import loader.GlideUrl;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.MultiModelLoaderFactory;

import okhttp3.Call;

import options.Options;

public final class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    public final Call.Factory callFactory;

    public OkHttpUrlLoader(@NonNull Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public LoadData<InputStream> a(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
        return new LoadData<>(url, new OkHttpStreamFetcher(this.callFactory, url));
    }

    // 所有地址都交给 OkHttp 加载
    @Override
    public boolean b(@NonNull GlideUrl url) {
        return true;
    }


    public static class OkHttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        public final Call.Factory callFactory;

        public OkHttpUrlLoaderFactory(@NonNull Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> e(@NonNull MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(callFactory);
        }

        @Override
        public void d() {
            // nothing to do
        }
    }
}
