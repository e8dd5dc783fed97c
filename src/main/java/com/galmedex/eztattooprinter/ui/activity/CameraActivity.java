package com.galmedex.eztattooprinter.ui.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.InputStream;

import base.BaseActivity;

import org.aspectj.lang.JoinPoint;

/**
 * Takes a photo (or a video) with the device's camera app and hands back the file it was saved to.
 * It has no view of its own.
 */
public final class CameraActivity extends BaseActivity {

    public static final String INTENT_KEY_IN_FILE = "file";
    public static final String INTENT_KEY_IN_VIDEO = "video";
    public static final String INTENT_KEY_OUT_ERROR = "error";
    /** Result code for a capture that failed. */
    public static final int RESULT_ERROR = -2;

    /** Told the captured file, or why there is none. */
    public interface CameraCallback {

        void onSelected(File file);

        default void onError(String details) {
        }

        default void onCancel() {
            CameraActivityHelperKt.cancel(this);
        }
    }

    /** Starts the camera screen; the file it saves to is created here and given to the callback. */
    public static void startBody(BaseActivity activity, boolean video, CameraCallback callback, JoinPoint joinPoint) {
        File dir = activity.getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        File file = new File(dir, (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(INTENT_KEY_IN_FILE, file);
        intent.putExtra(INTENT_KEY_IN_VIDEO, video);
        activity.startActivityForResult(intent, null, (resultCode, data) -> {
            if (callback != null) {
                ImageSelectActivity.deliver(resultCode, data, file.isFile() && file.length() > 0, () -> callback.onSelected(file),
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
        boolean video = getBoolean(INTENT_KEY_IN_VIDEO);
        File file = getSerializable(INTENT_KEY_IN_FILE);
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        if (file == null || intent.resolveActivity(getPackageManager()) == null) {
            finishWithError("No camera app is available");
            return;
        }
        // The camera app writes into a new media store entry; its bytes are then copied to the file.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        Uri uri = getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            finishWithError("The media store gave no place to save to");
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, null, (resultCode, data) -> {
            if (resultCode != RESULT_OK) {
                getContentResolver().delete(uri, null, null);
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            boolean copied;
            try (InputStream input = getContentResolver().openInputStream(uri)) {
                copied = input != null && FileIOUtils.writeFileFromIS(file, input);
            } catch (Exception e) {
                copied = false;
            }
            getContentResolver().delete(uri, null, null);
            if (!copied) {
                finishWithError("The captured file could not be saved");
                return;
            }
            setResult(RESULT_OK);
            finish();
        });
    }

    private void finishWithError(String details) {
        setResult(RESULT_ERROR, new Intent().putExtra(INTENT_KEY_OUT_ERROR, details));
        finish();
    }
}
