package com.galmedex.eztattooprinter.http.glide;

import android.content.Context;

import annotation.NonNull;

import appmodule.AppGlideModule;

import cache.DiskCache;
import cache.DiskLruCacheWrapper;
import cache.LruResourceCache;
import cache.MemorySizeCalculator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.hjq.http.EasyConfig;
import com.galmedex.eztattooprinter.R;

import glide.GlideModule;

import java.io.File;
import java.io.InputStream;

import loader.GlideUrl;

import pool.LruArrayPool;

import request.RequestOptions;

@GlideModule
public final class GlideConfig extends AppGlideModule {

    /**
     * 缓存大小，500mb
     */
    public static final int diskCacheSize = 500 * 1024 * 1024;

    @Override
    public void a(@NonNull Context context, @NonNull GlideBuilder builder) {
        File path = new File(context.getCacheDir(), "glide");
        if (path.exists() && path.isFile()) {
            path.delete();
        }
        if (!path.exists()) {
            path.mkdirs();
        }
        // 磁盘缓存（包括缓存原始数据和转换后的数据）
        builder.i = () -> createDiskCache(path);

        // 按默认计算值的 1.2 倍设置内存缓存与数组池
        MemorySizeCalculator.Builder calculator = new MemorySizeCalculator.Builder(context);
        MemorySizeCalculator memorySizeCalculator = new MemorySizeCalculator(calculator);
        // 内存缓存（缓存解码后的数据）
        builder.f = new LruResourceCache((int) (memorySizeCalculator.b * 1.2));
        builder.d = new LruArrayPool((int) (memorySizeCalculator.a * 1.2));

        // 设置默认图片
        builder.h(new RequestOptions().y0(R.drawable.image_loading_ic).y(R.drawable.image_error_ic));
    }

    public static DiskCache createDiskCache(File dir) {
        return createDiskLruCache(dir);
    }

    public static DiskCache createDiskLruCache(File dir) {
        return new DiskLruCacheWrapper(dir, diskCacheSize);
    }

    @Override
    public void b(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // 注入请求框架对象
        registry.y(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.OkHttpUrlLoaderFactory(EasyConfig.getInstance().getClient()));
    }

    @Override
    public boolean c() {
        return false;
    }
}
