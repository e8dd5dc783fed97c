package ei;

import android.content.Context;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Reads the EXIF orientation of image files.
 */
public class ExifHelper {

    /** Clockwise rotation (0, 90, 180 or 270) the file's EXIF orientation asks for; 0 when unknown. */
    public static int getRotationDegrees(Context context, String filePath) {
        try {
            int orientation = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
