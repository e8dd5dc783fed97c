/*
 * Loads one image from the URL in the launch intent, shows it in a zoomable PhotoView, and lets
 * three buttons run filter pipelines on it. initData fetches the bitmap with Glide on an IO thread
 * and stores it in sourceBitmap. onClick needs sourceBitmap before any button has an effect. Each
 * branch filters a fresh copy, shows the result and writes it to the external pictures folder. The
 * third pipeline ends in ditherBitmap, which converts to gray with OpenCV and uses
 * floydSteinbergDither to turn every pixel black or white.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.PathUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.galmedex.eztattooprinter.R;

import app.log.annotation.LogInterval;

import base.BaseActivity;

import imagefilters.ImageFilters;
import imagefilters.ImageSaver;

import java.io.File;

import com.bumptech.glide.Glide;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class TestActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    public static final String CLASS_NAME = TestActivity.class.getName();

    public String imageUrl;
    public PhotoView previewImage;
    public Bitmap sourceBitmap;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only for non-Activity contexts, since Android will not start an
     * activity from those without it.
     */
    public static void start(Context context,  String imageUrl) {
        Intent intent = new Intent(context, TestActivity.class);
        intent.putExtra(EXTRA_URL, imageUrl);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.test_print_preview_activity;
    }

    @Override
    public void initData() {
        imageUrl = getString(EXTRA_URL);
        // submit().get() blocks until Glide has decoded the image, so it runs on an IO thread.
        // onSuccess then runs on the main thread and relies on previewImage having been found in
        // initView.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {

            @Override
            public Bitmap doInBackground() throws Throwable {
                return Glide.with(TestActivity.this).asBitmap().load(imageUrl).submit().get();
            }

            @Override
            public void onSuccess(Bitmap result) {
                sourceBitmap = result;
                previewImage.setImageBitmap(result);
            }
        });
    }

    @Override
    public void initView() {

        previewImage = findViewById(R.id.iv_preview_image);
        setOnClickListener(R.id.tv_zhifang, R.id.tv_duibi, R.id.tv_zhifang_duibi);
    }

    @Override
    @LogInterval
    public void onClick(View view) {
        // Clicks before the load finishes, or after it failed, do nothing because there is no
        // image to filter.
        if (sourceBitmap == null) {
            return;
        }
        Bitmap processed;
        // Every branch filters a mutable ARGB_8888 copy of sourceBitmap, so the loaded image is
        // never altered and each click starts from it again.
        int id = view.getId();
        if (id == R.id.tv_zhifang) {
            // 只进行 直方图均衡化
            processed = ImageFilters.equalizeHistogram(sourceBitmap.copy(Bitmap.Config.ARGB_8888, true));
            previewImage.setImageBitmap(processed);
            // 根据系统版本动态选择保存格式
            File outputFile;
            Bitmap.CompressFormat format;
            // WEBP_LOSSLESS exists only from API 30 (R), so older devices fall back to PNG. Both
            // formats save without loss. The fixed file name means each click overwrites the last
            // result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                outputFile = new File(PathUtils.getExternalPicturesPath(), "zhifangtu.webp");
                format = Bitmap.CompressFormat.WEBP_LOSSLESS;
            } else {
                outputFile = new File(PathUtils.getExternalPicturesPath(), "zhifangtu.png");
                format = Bitmap.CompressFormat.PNG;
            }

            ImageSaver.save(processed,outputFile,format);


        } else if (id == R.id.tv_duibi) {
            // 只进行 对比度
            processed = ImageFilters.boostContrast(sourceBitmap.copy(Bitmap.Config.ARGB_8888, true));
            previewImage.setImageBitmap(processed);
            // 根据系统版本动态选择保存格式
            File outputFile;
            Bitmap.CompressFormat format;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                outputFile = new File(PathUtils.getExternalPicturesPath(), "duibidutu.webp");
                format = Bitmap.CompressFormat.WEBP_LOSSLESS;
            } else {
                outputFile = new File(PathUtils.getExternalPicturesPath(), "duibidutu.png");
                format = Bitmap.CompressFormat.PNG;
            }

            ImageSaver.save(processed,outputFile,format);

        } else if (id == R.id.tv_zhifang_duibi) {
            // 先直方图均衡化 再转为单色
            processed = ImageFilters.equalizeHistogram(sourceBitmap.copy(Bitmap.Config.ARGB_8888, true));
            // The equalized bitmap feeds boostContrast, and that result goes to ditherBitmap,
            // which returns a new bitmap rather than changing its input.
            processed = ImageFilters.boostContrast(processed);
            processed  = ditherBitmap(processed);
            previewImage.setImageBitmap(processed);
            // 根据系统版本动态选择保存格式
            File outputFile;
            Bitmap.CompressFormat format;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                outputFile = new File(PathUtils.getExternalPicturesPath(), "zhifangtu_duibidutu.webp");
                format = Bitmap.CompressFormat.WEBP_LOSSLESS;
            } else {
                outputFile = new File(PathUtils.getExternalPicturesPath(), "zhifangtu_duibidutu.png");
                format = Bitmap.CompressFormat.PNG;
            }

            ImageSaver.save(processed,outputFile,format);
        } else {
            return;
        }
    }

    // 将Bitmap转换为MAT，仅转换为灰度模式后使用Floyd-Steinberg dithering算法
    public static Bitmap ditherBitmap(Bitmap sourceBitmap) {
        // 1. 转换Bitmap到OpenCV Mat
        Mat sourceMat = new Mat();

        // With premultiplyAlpha false, the RGBA bytes are copied as stored into a four-channel
        // Mat, which is why the next step converts from RGBA.
        Utils.bitmapToMat(sourceBitmap, sourceMat,false);

        Mat grayMat = new Mat();
        Imgproc.cvtColor(sourceMat, grayMat, Imgproc.COLOR_RGBA2GRAY);

        // 2. 应用Floyd-Steinberg
        Mat dithered = floydSteinbergDither(grayMat);

        // 3. 转换结果回Bitmap
        Bitmap resultBitmap = Bitmap.createBitmap(
                dithered.cols(),
                dithered.rows(),
                Bitmap.Config.ARGB_8888
        );
        // Writes the three-channel result into a new ARGB_8888 bitmap of the same size. Releasing
        // the Mats frees their native buffers now rather than whenever they are collected.
        Utils.matToBitmap(dithered, resultBitmap,false);
        sourceMat.release();
        grayMat.release();
        dithered.release();

        return resultBitmap;
    }
    /**
     * Works left to right, top to bottom, on a clone of the one-channel input, so the caller's Mat
     * is left untouched.
     */
    public static Mat floydSteinbergDither(Mat gray) {
        final int width = gray.cols();
        final int height = gray.rows();

        // 创建副本以避免修改原mat
        Mat dithered = gray.clone();

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // 获取当前像素值
                double oldPixel = dithered.get(y, x)[0];

                // 量化到0或255
                double newPixel = (oldPixel < 128) ? 0 : 255;
                // The threshold is 128: a pixel of 100 becomes 0 with err 100, and a pixel of 200
                // becomes 255 with err -55.
                dithered.put(y, x, newPixel);

                // 计算误差值
                double err = oldPixel - newPixel;

                // 误差扩散（按照Floyd-Steinberg权重分布）
                if (x + 1 < width) {
                    // The weights 7, 3, 5 and 1 sum to 16, and err goes only to pixels not yet
                    // visited. With err 100, the right pixel gains 43.75, below-left 18.75, below
                    // 31.25 and below-right 6.25. At the edges, the share for a missing neighbour
                    // is dropped.
                    dithered.put(y, x + 1, dithered.get(y, x + 1)[0] + err * 7 / 16);
                }
                if (y + 1 < height) {
                    if (x - 1 >= 0) {
                        dithered.put(y + 1, x - 1, dithered.get(y + 1, x - 1)[0] + err * 3 / 16);
                    }
                    dithered.put(y + 1, x, dithered.get(y + 1, x)[0] + err * 5 / 16);
                    if (x + 1 < width) {
                        dithered.put(y + 1, x + 1, dithered.get(y + 1, x + 1)[0] + err * 1 / 16);
                    }
                }
            }
        }

        // 灰度图转回三通道
        Imgproc.cvtColor(dithered, dithered, Imgproc.COLOR_GRAY2BGR);
        // After GRAY2BGR all three channels hold the same value, so channel order does not matter
        // when the Mat becomes a bitmap.
        return dithered;
    }

}
