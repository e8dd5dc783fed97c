package imagefilters;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes bitmaps to files.
 */
public class ImageSaver {

    /** Writes the bitmap to file in the given format (quality 100); false when it fails. */
    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        if (bitmap == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes the bitmap as PNG to dir/name.png and returns that file, or null when it fails. With
     * recycle set the bitmap is recycled afterwards.
     */
    public static File save(Bitmap bitmap, String dir, String name, boolean recycle) {
        File file = new File(dir, name + ".png");
        boolean saved = save(bitmap, file, Bitmap.CompressFormat.PNG);
        if (recycle && bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return saved ? file : null;
    }

    /**
     * Saves the bitmap into the album folder under the public Pictures directory and returns the
     * file, or null when it fails.
     */
    public static File encodeToFile(Bitmap bitmap, String album, Bitmap.CompressFormat format) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), album);
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File file = new File(dir, System.currentTimeMillis() + ext);
        return save(bitmap, file, format) ? file : null;
    }
}
