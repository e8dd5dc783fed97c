package utils;

import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * Bitmap and Mat conversions for the split screen: a bitmap becomes an RGBA Mat, optionally
 * converted with a cvtColor code, and a Mat becomes an ARGB_8888 bitmap of its own size.
 */
public final class MatUtils {

    private MatUtils() {
    }

    /** A negative code leaves the RGBA Mat as it is. */
    public static Mat bitmapToMat(Bitmap bitmap, int code) {
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat, false);
        if (code >= 0) {
            Imgproc.cvtColor(mat, mat, code);
        }
        return mat;
    }

    public static Bitmap matToBitmap(Mat mat) {
        Bitmap bitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat, bitmap, false);
        return bitmap;
    }
}
