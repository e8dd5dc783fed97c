// Stand-in for OpenCV's Android Utils (bitmapToMat/matToBitmap, Android-only natives): copies pixels through Java arrays.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

/**
 * Pixels are copied through Bitmap.getPixels and setPixels instead of OpenCV's native access to
 * bitmap memory, so any bitmap config is accepted, where OpenCV rejects configs other than
 * ARGB_8888 and RGB_565.
 */
public class Utils {

    /** Bitmap (ARGB_8888 or RGB_565) to a CV_8UC4 RGBA Mat of the same size. */
    public static void bitmapToMat(Bitmap bmp, Mat mat, boolean unPremultiplyAlpha) {
        if (bmp == null) throw new IllegalArgumentException("bmp == null");
        if (mat == null) throw new IllegalArgumentException("mat == null");
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] argb = new int[w * h];
        bmp.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] rgba = new byte[w * h * 4];
        for (int i = 0, j = 0; i < argb.length; i++, j += 4) {
            int c = argb[i];
            int a = c >>> 24, r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            if (!unPremultiplyAlpha && a != 255) {
                // The bitmap's stored pixels are premultiplied; without unpremultiplying they come as stored.
                r = r * a / 255;
                g = g * a / 255;
                b = b * a / 255;
            }
            rgba[j] = (byte) r;
            rgba[j + 1] = (byte) g;
            rgba[j + 2] = (byte) b;
            rgba[j + 3] = (byte) a;
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        bitmapToMat(bmp, mat, false);
    }

    /** A CV_8UC1 (gray), CV_8UC3 (RGB) or CV_8UC4 (RGBA) Mat into a bitmap of the same size. */
    public static void matToBitmap(Mat mat, Bitmap bmp, boolean premultiplyAlpha) {
        if (mat == null) throw new IllegalArgumentException("mat == null");
        if (bmp == null) throw new IllegalArgumentException("bmp == null");
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int type = mat.type();
        if (mat.cols() != w || mat.rows() != h) {
            throw new IllegalArgumentException("Mat size " + mat.cols() + "x" + mat.rows() + " differs from bitmap size " + w + "x" + h);
        }
        // A size or type mismatch throws IllegalArgumentException here, whereas OpenCV's native
        // code reports it as a CvException.
        if (type != CvType.CV_8UC1 && type != CvType.CV_8UC3 && type != CvType.CV_8UC4) {
            throw new IllegalArgumentException("Mat type must be CV_8UC1, CV_8UC3 or CV_8UC4, not " + CvType.typeToString(type));
        }
        int cn = mat.channels();
        byte[] data = new byte[w * h * cn];
        Mat src = mat.isContinuous() ? mat : mat.clone();
        src.get(0, 0, data);
        int[] argb = new int[w * h];
        for (int i = 0, j = 0; i < argb.length; i++, j += cn) {
            int r, g, b, a = 255;
            if (cn == 1) {
                r = g = b = data[j] & 0xff;
            } else {
                r = data[j] & 0xff;
                g = data[j + 1] & 0xff;
                b = data[j + 2] & 0xff;
                if (cn == 4) {
                    a = data[j + 3] & 0xff;
                    if (!premultiplyAlpha && a != 255 && a != 0) {
                        // The Mat already holds premultiplied values; setPixels takes unpremultiplied colours.
                        r = Math.min(255, r * 255 / a);
                        g = Math.min(255, g * 255 / a);
                        b = Math.min(255, b * 255 / a);
                    }
                }
            }
            argb[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        bmp.setPixels(argb, 0, w, 0, 0, w, h);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        matToBitmap(mat, bmp, false);
    }
}
