package imagefilters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

/**
 * Helpers for filter sliders, printer replies, version strings and text images.
 */
public class FilterFactory {

    /** First byte of a device-info reply from the printer; the JSON string map follows it. */
    public static final char FRAME_START = 0x02;

    /**
     * Maps a slider position 0..100 onto [min, max]: 0 gives min, 100 gives max, 50 the middle.
     */
    public static float toValue(int progress, float min, float max) {
        return (max - min) * progress / 100.0f + min;
    }

    /**
     * The slider position 0..100 for a value in [min, max], the inverse of toValue; for example 1
     * in [0, 2] gives 50.
     */
    public static int toProgress(float value, float min, float max) {
        return Math.round((value - min) * 100.0f / (max - min));
    }

    /**
     * Takes the JSON object out of a device-info reply: the frame starts with 0x02 and carries a
     * JSON string map such as {"paper":"48","bat":"3500","ver":"V1.0","t":"0"}. A reply that is
     * not such a frame, or whose JSON has not arrived in full yet, gives "". Where two replies
     * arrived in one read, the newer one is taken.
     */
    public static String parseResponse(String data) {
        if (TextUtils.isEmpty(data) || data.charAt(0) != FRAME_START) {
            return "";
        }
        int end = data.lastIndexOf('}');
        int start = data.lastIndexOf('{', end);
        if (start < 0 || end < start) {
            return "";
        }
        return data.substring(start, end + 1);
    }

    /**
     * Compares dotted version strings part by part as numbers: "1.2.10" is newer than "1.2.9".
     * Missing parts count as 0 and non-digits are ignored. Returns &gt;0, 0 or &lt;0.
     */
    public static int compareVersion(String version1, String version2) {
        String[] a = version1 == null ? new String[0] : version1.trim().split("\\.");
        String[] b = version2 == null ? new String[0] : version2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? number(a[i]) : 0;
            long y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        return Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits);
    }

    /**
     * Draws the text in the given size (px) and colour onto a transparent bitmap just large enough
     * to hold it; null for empty text.
     */
    public static Bitmap createText(String text, int textSize, int textColor) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(Math.max(1, textSize));
        paint.setColor(textColor);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        return bitmap;
    }
}
