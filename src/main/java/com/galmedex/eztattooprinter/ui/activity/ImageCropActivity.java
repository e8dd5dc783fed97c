/*
 * Crops an image file with the uCrop screen and reports the result to a callback. startBody sends
 * the source path and ratio parts to this screen. initData builds the uCrop intent with an output
 * file in the cache and turns uCrop's result into this screen's own result. The caller's lambda
 * then gives that result to ImageSelectActivity.deliver, which picks onSucceed, onError or
 * onCancel.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

import base.BaseActivity;

import org.aspectj.lang.JoinPoint;

/**
 * Crops an image file with the crop screen (at the given aspect ratio when both parts are above 0)
 * and hands back the cropped file. It has no view of its own.
 */
public final class ImageCropActivity extends BaseActivity {

    public static final String INTENT_KEY_IN_SOURCE_IMAGE_PATH = "imagePath";
    public static final String INTENT_KEY_IN_CROP_RATIO_X = "cropRatioX";
    public static final String INTENT_KEY_IN_CROP_RATIO_Y = "cropRatioY";
    public static final String INTENT_KEY_OUT_FILE_URI = "fileUri";
    public static final String INTENT_KEY_OUT_FILE_NAME = "fileName";
    public static final String INTENT_KEY_OUT_ERROR = "error";
    /** Result code for a crop that failed. */
    public static final int RESULT_ERROR = -2;

    /** Told the cropped file, or why there is none. */
    public interface ImageCropCallback {

        void onSucceed(Uri fileUri, String fileName);

        default void onError(String details) {
        }

        default void onCancel() {
            ImageCropCallbackHelperKt.cancel(this);
        }
    }

    /** No aspect advises the start here, so the advised start runs the start body directly. */
    public static void startAdvised(BaseActivity activity, File file, int cropRatioX, int cropRatioY,
                                    ImageCropCallback callback, JoinPoint joinPoint) {
        startBody(activity, file, cropRatioX, cropRatioY, callback, joinPoint);
    }

    public static void startBody(BaseActivity activity, File file, int cropRatioX, int cropRatioY,
                                 ImageCropCallback callback, JoinPoint joinPoint) {
        Intent intent = new Intent(activity, ImageCropActivity.class);
        intent.putExtra(INTENT_KEY_IN_SOURCE_IMAGE_PATH, file.toString());
        intent.putExtra(INTENT_KEY_IN_CROP_RATIO_X, cropRatioX);
        intent.putExtra(INTENT_KEY_IN_CROP_RATIO_Y, cropRatioY);
        // deliver's error branch checks CameraActivity.RESULT_ERROR and reads
        // CameraActivity.INTENT_KEY_OUT_ERROR. Both equal this class's RESULT_ERROR (-2) and
        // INTENT_KEY_OUT_ERROR ("error"), so a failed crop reaches onError with its message.
        activity.startActivityForResult(intent, null, (resultCode, data) -> {
            if (callback != null) {
                // Success needs data because the file URI and name are read from it; a RESULT_OK
                // with no data becomes a cancel.
                ImageSelectActivity.deliver(resultCode, data, data != null, () -> callback.onSucceed(
                        data.getParcelableExtra(INTENT_KEY_OUT_FILE_URI), data.getStringExtra(INTENT_KEY_OUT_FILE_NAME)),
                        callback::onError, callback::onCancel);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        File source = new File(getString(INTENT_KEY_IN_SOURCE_IMAGE_PATH));
        int cropRatioX = getInt(INTENT_KEY_IN_CROP_RATIO_X);
        int cropRatioY = getInt(INTENT_KEY_IN_CROP_RATIO_Y);
        // The timestamp in the name gives each crop its own file in the cache dir.
        File output = new File(getCacheDir(), "CROP_" + System.currentTimeMillis() + ".jpg");
        UCrop crop = UCrop.of(Uri.fromFile(source), Uri.fromFile(output));
        // The ratio is locked only when both parts are positive: 4 and 3 give a 4:3 frame, while 0
        // in either part leaves the crop free.
        if (cropRatioX > 0 && cropRatioY > 0) {
            crop.withAspectRatio(cropRatioX, cropRatioY);
        }
        startActivityForResult(crop.getIntent(this), null, (resultCode, data) -> {
            // Success also needs the output file to exist; an OK without it falls through to the
            // cancel branch.
            if (resultCode == RESULT_OK && output.isFile()) {
                setResult(RESULT_OK, new Intent()
                        .putExtra(INTENT_KEY_OUT_FILE_URI, Uri.fromFile(output))
                        .putExtra(INTENT_KEY_OUT_FILE_NAME, output.getName()));
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // The message is null when uCrop sends no data or no error, and the caller's
                // onError then gets null.
                Throwable error = data == null ? null : UCrop.getError(data);
                setResult(RESULT_ERROR, new Intent().putExtra(INTENT_KEY_OUT_ERROR, error == null ? null : error.getMessage()));
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        });
    }
}
