package imagefilters;

import android.graphics.Bitmap;

/**
 * The two print styles offered in the print preview, applied to the image before it is encoded
 * for the printer.
 */
public class ImageFilters2 {

    /** Line style: every pixel becomes black or white (luminance below 128 prints). */
    public static Bitmap applyStyleOne(Bitmap bitmap) {
        return toGray(bitmap, true);
    }

    /** Shaded style: grayscale that keeps the tones, for the printer's dithering to render. */
    public static Bitmap applyStyleTwo(Bitmap bitmap) {
        return toGray(bitmap, false);
    }

    /** A new ARGB_8888 bitmap; transparent areas count as white paper. */
    private static Bitmap toGray(Bitmap bitmap, boolean binary) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int a = c >>> 24;
            int gray = (int) (((c >> 16) & 0xff) * 0.299 + ((c >> 8) & 0xff) * 0.587 + (c & 0xff) * 0.114);
            gray = (gray * a + 255 * (255 - a)) / 255;
            if (binary) {
                gray = gray < 128 ? 0 : 255;
            }
            pixels[i] = 0xff000000 | (gray << 16) | (gray << 8) | gray;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }
}
