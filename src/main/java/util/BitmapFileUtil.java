package util;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

import imagefilters.ImageSaver;

/**
 * Saves bitmaps, such as the pieces of a split image, as files to hand to other screens.
 */
public final class BitmapFileUtil {

    private BitmapFileUtil() {}

    /**
     * Writes the bitmap as PNG to the app's external cache, named by the time and the piece's
     * index so pieces saved together get different files, and returns its path (null if it fails).
     */
    public static String saveBitmap(Bitmap bitmap, int index) {
        File file = ImageSaver.save(bitmap, PathUtils.getExternalAppCachePath(),
                System.currentTimeMillis() + "_" + index, false);
        return file == null ? null : file.getAbsolutePath();
    }
}
