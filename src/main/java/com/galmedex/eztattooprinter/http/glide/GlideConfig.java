/*
 * Configures Glide for the whole app. Images are cached on disk in a glide folder under the app
 * cache directory, and the memory cache and array pool are enlarged over the computed defaults.
 * Every request gets loading and error images. Network fetches go through the OkHttp client held
 * by EasyConfig.
 */
package com.galmedex.eztattooprinter.http.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.http.EasyConfig;
import com.galmedex.eztattooprinter.R;

import java.io.File;
import java.io.InputStream;

@GlideModule
public final class GlideConfig extends AppGlideModule {

    /**
     * 缓存大小，500mb
     */
    public static final int diskCacheSize = 500 * 1024 * 1024;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        File path = new File(context.getCacheDir(), "glide");
        // A plain file named glide would stop mkdirs from creating the folder, so it is deleted
        // first.
        if (path.exists() && path.isFile()) {
            path.delete();
        }
        if (!path.exists()) {
            path.mkdirs();
        }
        // 磁盘缓存（包括缓存原始数据和转换后的数据）
        builder.setDiskCache(() -> createDiskCache(path));

        // 按默认计算值的 1.2 倍设置内存缓存与数组池
        MemorySizeCalculator.Builder calculator = new MemorySizeCalculator.Builder(context);
        // Scaling example: a computed memory cache of 20 MB becomes 24 MB, and the int cast drops
        // any fraction.
        MemorySizeCalculator memorySizeCalculator = calculator.build();
        // 内存缓存（缓存解码后的数据）
        builder.setMemoryCache(new LruResourceCache((int) (memorySizeCalculator.getMemoryCacheSize() * 1.2)));
        builder.setArrayPool(new LruArrayPool((int) (memorySizeCalculator.getArrayPoolSizeInBytes() * 1.2)));

        // 设置默认图片
        builder.setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.image_loading_ic).error(R.drawable.image_error_ic));
    }

    /**
     * Called lazily from the factory lambda set in applyOptions, not when Glide is configured.
     */
    public static DiskCache createDiskCache(File dir) {
        return createDiskLruCache(dir);
    }

    /**
     * Caps the cache at diskCacheSize: 500 × 1024 × 1024 = 524,288,000 bytes, which still fits in
     * an int.
     */
    public static DiskCache createDiskLruCache(File dir) {
        return DiskLruCacheWrapper.create(dir, diskCacheSize);
    }

    /**
     * Replacing the GlideUrl-to-InputStream loader routes image downloads through the framework's
     * OkHttp client instead of Glide's default loader.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // 注入请求框架对象
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.OkHttpUrlLoaderFactory(EasyConfig.getInstance().getClient()));
    }

    /**
     * Turning off manifest parsing keeps Glide from also loading modules declared in the app
     * manifest.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
