package stickerutil;

import android.graphics.RectF;

/**
 * Plane helpers shared by Sticker and StickerView.
 */
public final class StickerGeometry {

    private StickerGeometry() {
    }

    /**
     * Sets dst to the smallest axis-aligned rectangle holding every (x, y) pair of points.
     */
    public static void pointsToRect(RectF dst, float[] points) {
        dst.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < points.length; i += 2) {
            float x = points[i - 1];
            float y = points[i];
            if (x < dst.left) dst.left = x;
            if (x > dst.right) dst.right = x;
            if (y < dst.top) dst.top = y;
            if (y > dst.bottom) dst.bottom = y;
        }
    }

    /** Distance between (x1, y1) and (x2, y2). */
    public static float distance(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** Angle in degrees of the line from (x1, y1) to (x2, y2), clockwise on screen. */
    public static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
