package com.galmedex.eztattooprinter.ui.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

import org.aspectj.lang.JoinPoint;

/**
 * Picks up to a given number of images through the system's content picker and hands back their
 * paths (copies in the app's cache). It has no view of its own.
 */
public final class ImageSelectActivity extends BaseActivity {

    public static final String INTENT_KEY_IN_MAX_SELECT = "maxSelect";
    public static final String INTENT_KEY_OUT_IMAGE_LIST = "imageList";

    /** Told the picked image paths, or that nothing was picked. */
    public interface ImageSelectCallback {

        void onSelected(List<String> data);

        default void onCancel() {
            ImageSelectHelperKt.cancel(this);
        }
    }

    /** No aspect advises the start here, so the advised start runs the start body directly. */
    public static void startAdvised(BaseActivity activity, int maxSelect, ImageSelectCallback callback, JoinPoint joinPoint) {
        startBody(activity, maxSelect, callback, joinPoint);
    }

    public static void startBody(BaseActivity activity, int maxSelect, ImageSelectCallback callback, JoinPoint joinPoint) {
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putExtra(INTENT_KEY_IN_MAX_SELECT, maxSelect);
        activity.startActivityForResult(intent, null, (resultCode, data) -> {
            if (callback == null) {
                return;
            }
            ArrayList<String> list = data == null ? null : data.getStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST);
            if (resultCode == RESULT_OK && list != null && !list.isEmpty()) {
                callback.onSelected(list);
            } else {
                callback.onCancel();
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
        int maxSelect = getInt(INTENT_KEY_IN_MAX_SELECT, 1);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelect > 1);
        startActivityForResult(intent, null, (resultCode, data) -> {
            ArrayList<String> paths = new ArrayList<>();
            if (resultCode == RESULT_OK && data != null) {
                for (Uri uri : pickedUris(data)) {
                    if (paths.size() >= maxSelect) {
                        break;
                    }
                    String path = copyToCache(this, uri, "IMG_");
                    if (path != null) {
                        paths.add(path);
                    }
                }
            }
            if (paths.isEmpty()) {
                setResult(RESULT_CANCELED);
            } else {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, paths));
            }
            finish();
        });
    }

    /** The picked items: several in the clip data, or one as the data. */
    static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** Copies the picked content to a file in the cache; null when it cannot be read. */
    static String copyToCache(Context context, Uri uri, String prefix) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(context.getCacheDir(), prefix + System.nanoTime());
        try (java.io.InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input != null && com.blankj.utilcode.util.FileIOUtils.writeFileFromIS(file, input)) {
                return file.getAbsolutePath();
            }
        } catch (Exception ignored) {
            // An unreadable item is left out.
        }
        return null;
    }
}
