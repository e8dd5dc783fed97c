package com.galmedex.eztattooprinter.ui.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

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
            ArrayList<String> list = data == null ? null : data.getStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST);
            if (callback != null) {
                deliver(resultCode, data, list != null && !list.isEmpty(), () -> callback.onSelected(list), null, callback::onCancel);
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
        pick(this, "image/*", "IMG_", path -> path, paths -> new Intent().putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, paths));
    }

    /**
     * Tells a started screen's end to its caller: success when it ended OK and ok holds, the error it
     * told for RESULT_ERROR (when an error action is given), else a cancel.
     */
    static void deliver(int resultCode, Intent data, boolean ok, Runnable success, Consumer<String> error, Runnable cancel) {
        if (resultCode == RESULT_OK && ok) {
            success.run();
        } else if (resultCode == CameraActivity.RESULT_ERROR && error != null) {
            error.accept(data == null ? null : data.getStringExtra(CameraActivity.INTENT_KEY_OUT_ERROR));
        } else {
            cancel.run();
        }
    }

    /**
     * Lets the user pick up to the screen's maxSelect items of the type in the system's content picker,
     * copies them to the cache and ends the screen with the intent result makes of their items, or
     * cancelled when none was read.
     */
    static <T> void pick(BaseActivity activity, String type, String prefix, Function<String, T> item,
                         Function<ArrayList<T>, Intent> result) {
        int maxSelect = activity.getInt(INTENT_KEY_IN_MAX_SELECT, 1);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelect > 1);
        activity.startActivityForResult(intent, null, (resultCode, data) -> {
            ArrayList<T> items = new ArrayList<>();
            if (resultCode == RESULT_OK && data != null) {
                for (Uri uri : pickedUris(data)) {
                    if (items.size() >= maxSelect) {
                        break;
                    }
                    String path = copyToCache(activity, uri, prefix);
                    if (path != null) {
                        items.add(item.apply(path));
                    }
                }
            }
            if (items.isEmpty()) {
                activity.setResult(RESULT_CANCELED);
            } else {
                activity.setResult(RESULT_OK, result.apply(items));
            }
            activity.finish();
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
