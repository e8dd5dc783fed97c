// Stand-in for the app's picture-picker helper over PictureSelector (renamed; library not served): with no gallery UI,
// a pick returns the newest images found under the device's Pictures and DCIM folders, up to the maximum.
package media;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.media2.PickerBuilder;
import app.media2.PickerBuilder2;
import config.GlobalPickerSettings;
import entity.MediaItem;
import listener.ResultCallback;
import options.PickerOptions;
import style.SelectorStyle;

public class MediaPicker {

    /** Intent extra holding the picked items (ArrayList of MediaItem). */
    public static final String EXTRA_RESULT = "extra_result_media";

    public final Context context;
    /** Kept as given; the stand-in picks images whatever the mode. */
    public int chooseMode = 1;
    public int maxSelectNum = 1;

    private MediaPicker(Context context) {
        this.context = context;
    }

    public static MediaPicker with(Context context) {
        return new MediaPicker(context);
    }

    public static MediaPicker create(Context context) {
        return new MediaPicker(context);
    }

    public MediaPicker mediaType(int mode) {
        this.chooseMode = mode;
        return this;
    }

    public MediaPicker chooseMode(int mode) {
        this.chooseMode = mode;
        return this;
    }

    public MediaPicker maxSelect(int max) {
        this.maxSelectNum = max;
        return this;
    }

    public MediaPicker maxSelectNum(int max) {
        this.maxSelectNum = max;
        return this;
    }

    public void pick(ResultCallback<MediaItem> callback) {
        deliver(maxSelectNum, callback);
    }

    public void forResult(ResultCallback<MediaItem> callback) {
        deliver(maxSelectNum, callback);
    }

    public void setResultCallback(ResultCallback<MediaItem> callback) {
        deliver(maxSelectNum, callback);
    }

    /** Picks on the next main-loop turn, as after the picker screen: nothing found counts as cancel. */
    public static void deliver(int max, ResultCallback<MediaItem> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<MediaItem> items = scan(max);
            if (items.isEmpty()) {
                callback.onCancel();
            } else {
                callback.onResult(items);
            }
        });
    }

    /** The newest image files under Pictures and DCIM (not those the file filter leaves out), at most max. */
    public static ArrayList<MediaItem> scan(int max) {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<MediaItem> items = new ArrayList<>();
        for (File f : files) {
            if (items.size() >= Math.max(max, 1)) {
                break;
            }
            if (GlobalPickerSettings.fileFilterListener != null
                    && GlobalPickerSettings.fileFilterListener.onFilter(f.getAbsolutePath())) {
                continue;
            }
            items.add(MediaItem.fromFile(f));
        }
        return items;
    }

    private static void collect(File dir, List<File> out) {
        File[] list = dir == null ? null : dir.listFiles();
        if (list == null) {
            return;
        }
        for (File f : list) {
            if (f.isDirectory()) {
                collect(f, out);
            } else if (f.length() > 0 && MediaItem.mimeTypeOf(f.getName()).startsWith("image/")) {
                out.add(f);
            }
        }
    }

    /** Opens the crop screen for the file; the result comes back with request code UCrop.REQUEST_CROP. */
    public static void crop(Activity activity, String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? ".jpg" : name.substring(dot);
        File dest = new File(activity.getCacheDir(), "CROP_" + System.currentTimeMillis() + ext);
        UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(dest)).start(activity);
    }

    /** Shows the image full screen in the picker's preview. */
    public static void openImage(Activity activity, String path) {
        ArrayList<MediaItem> list = new ArrayList<>();
        list.add(MediaItem.create(path, MediaItem.mimeTypeOf(path)));
        new PickerBuilder(PickerBuilder2.create(activity))
                .setImageEngine(PickerType.InstanceHolder.instance)
                .startPreview(0, false, list);
    }

    public static PickerOptions getOptions(Context context) {
        return new PickerOptions();
    }

    public static SelectorStyle createSelectorStyle(Context context) {
        return new SelectorStyle();
    }

    /** False once the activity behind the context is finishing or destroyed. */
    public static boolean isContextValid(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /** Sandbox copy engine: picked files here are already plain paths, so nothing is copied. */
    public static class SandboxFileEngine {
    }
}
