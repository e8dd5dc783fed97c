/*
 * Abstract base for a placed image: subclasses supply the drawable, its pixel size and the
 * drawing, while this class keeps one transform matrix and two flip flags. The matrix maps the
 * local rectangle (0,0)-(width,height) to its placed position. Corner, center and bounds helpers
 * work in local coordinates, and the mapped variants push those values through the matrix.
 * Rotation and scale are not stored; they are read back from the matrix entries. Hit testing and
 * matrix reads reuse scratch arrays held in fields, so each call overwrites their contents.
 */
package com.galmedex.eztattooprinter.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import stickerutil.StickerGeometry;

public abstract class Sticker {

    /**
     * Bit values, each a distinct power of two, so several can be OR-ed into one int; kept at
     * source level only.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StickerFlags {
        int FLAG_1 = 1;
        int FLAG_2 = 1 << 1;
        int FLAG_4 = 1 << 2;
        int FLAG_8 = 1 << 3;
        int FLAG_16 = 1 << 4;
    }

    public boolean flippedHorizontally;
    public boolean flippedVertically;

    /**
     * Scratch buffer for getMatrixValue: each read copies all nine matrix entries here,
     * overwriting the previous ones.
     */
    public final float[] matrixValues = new float[9];

    /**
     * Scratch buffers for containsPoint, overwritten on every hit test; the eight-float arrays
     * hold four x,y corner pairs.
     */
    public final float[] rotatedCorners = new float[8];
    public final float[] touchPoint = new float[2];

    public final float[] corners = new float[8];
    public final float[] transformedCorners = new float[8];
    public final RectF bounds = new RectF();

    /**
     * Live transform from local to placed coordinates; every mapped getter and the rotation and
     * scale readers derive from it.
     */
    public final Matrix transformMatrix = new Matrix();

    @NonNull
    public abstract Drawable getDrawable();

    /**
     * Sticker 改变Alpha
     *
     * @param alpha alpha 0~255
     * @return Sticker
     */
    @NonNull
    public abstract Sticker setAlpha(@IntRange(from = 0, to = 255) int alpha);

    public abstract Sticker setDrawable(@NonNull Drawable drawable);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(@NonNull Canvas canvas);

    public boolean isFlippedHorizontally() {
        return this.flippedHorizontally;
    }

    public boolean isFlippedVertically() {
        return this.flippedVertically;
    }

    public float getRotationDegrees(@NonNull final Matrix matrix) {
        // For a rotation by θ with uniform scale s, MSCALE_X is s·cosθ and MSKEW_X is -s·sinθ, so
        // negating the atan2 gives θ back. For example, a 90° turn has 0 and -1, atan2 gives -90°,
        // and the result is 90.
        return (float) Math.toDegrees(-(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X), getMatrixValue(matrix, Matrix.MSCALE_X))));
    }

    public float getScale(@NonNull final Matrix matrix) {
        // Length of the first column (s·cosθ, s·sinθ), so the rotation cancels out: scale 2
        // rotated 90° gives sqrt(0² + 2²) = 2. A mirrored axis still yields a positive value.
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, Matrix.MSCALE_X), 2) + Math.pow(getMatrixValue(matrix, Matrix.MSKEW_Y), 2));
    }

    public float getMatrixValue(@NonNull final Matrix matrix, @IntRange(from = 0, to = 9) final int valueIndex) {
        // Works on any matrix passed in, not only transformMatrix, but always through the shared
        // matrixValues buffer.
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

    @NonNull
    public Sticker setFlippedVertically(boolean flippedVertically) {
        this.flippedVertically = flippedVertically;
        return this;
    }

    @NonNull
    public Sticker setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
        return this;
    }

    /**
     * No-op hook for subclasses that hold resources.
     */
    public void release() {
    }

    public boolean contains(float x, float y) {
        return containsPoint(new float[]{x, y});
    }

    public boolean containsPoint(@NonNull final float[] point) {
        // Undoing the sticker's rotation on both the mapped corners and the touch point lines the
        // sticker up with the axes, so a plain rectangle test decides the hit. Both turn about the
        // origin, which is fine because only their relative position matters.
        final Matrix rotateMatrix = new Matrix();
        rotateMatrix.setRotate(-getRotation());

        // Corners go local, then through the matrix, then un-rotated; the touch point takes only
        // the last step because it is already in placed coordinates.
        fillCorners(corners);
        mapPoints(transformedCorners, corners);
        rotateMatrix.mapPoints(rotatedCorners, transformedCorners);

        rotateMatrix.mapPoints(touchPoint, point);

        // Rectangle spanned by the four un-rotated corners, written into the shared bounds field.
        StickerGeometry.pointsToRect(bounds, rotatedCorners);

        return bounds.contains(touchPoint[0], touchPoint[1]);
    }

    @NonNull
    public RectF getBounds() {
        final RectF bounds = new RectF();
        fillBounds(bounds);
        return bounds;
    }

    public void fillBounds(@NonNull RectF bounds) {
        // Local, untransformed size; getMappedBounds gives the placed box.
        bounds.set(0, 0, getWidth(), getHeight());
    }

    public void fillCorners(@NonNull final float[] dst) {
        // Pairs are x,y for the top-left, top-right, bottom-left and bottom-right of the unflipped
        // image, in that order. A flip swaps which local edge fills each slot: with width 100 and
        // height 50, a vertical flip starts with (0,50), a horizontal one with (100,0), and both
        // together with (100,50).
        if (!flippedHorizontally && !flippedVertically) {
            dst[0] = 0;
            dst[1] = 0;
            dst[2] = getWidth();
            dst[3] = 0;
            dst[4] = 0;
            dst[5] = getHeight();
            dst[6] = getWidth();
            dst[7] = getHeight();
        } else if (!flippedHorizontally) {
            dst[0] = 0;
            dst[1] = getHeight();
            dst[2] = getWidth();
            dst[3] = getHeight();
            dst[4] = 0;
            dst[5] = 0;
            dst[6] = getWidth();
            dst[7] = 0;
        } else if (!flippedVertically) {
            dst[0] = getWidth();
            dst[1] = 0;
            dst[2] = 0;
            dst[3] = 0;
            dst[4] = getWidth();
            dst[5] = getHeight();
            dst[6] = 0;
            dst[7] = getHeight();
        } else {
            dst[0] = getWidth();
            dst[1] = getHeight();
            dst[2] = 0;
            dst[3] = getHeight();
            dst[4] = getWidth();
            dst[5] = 0;
            dst[6] = 0;
            dst[7] = 0;
        }
    }

    public float[] getCorners() {
        final float[] dst = new float[8];
        fillCorners(dst);
        return dst;
    }

    @NonNull
    public PointF getCenter() {
        final PointF point = new PointF();
        fillCenter(point);
        return point;
    }

    public void fillCenter(@NonNull PointF point) {
        // Multiplying by 1f first keeps the half exact: width 101 gives 50.5, not 50.
        point.set(getWidth() * 1f / 2, getHeight() * 1f / 2);
    }

    public float getRotation() {
        return getRotationDegrees(transformMatrix);
    }

    public float getScaledHeight() {
        return getScale(transformMatrix) * getHeight();
    }

    public float getScaleFactor() {
        return getScale(transformMatrix);
    }

    public float getScaledWidth() {
        return getScale(transformMatrix) * getWidth();
    }

    @NonNull
    public RectF getMappedBounds() {
        RectF rectF = new RectF();
        // Matrix.mapRect yields the axis-aligned box around the mapped rectangle, so under
        // rotation it is larger than the sticker.
        mapRect(rectF, getBounds());
        return rectF;
    }

    public void mapRect(@NonNull RectF dst, @NonNull RectF src) {
        transformMatrix.mapRect(dst, src);
    }

    @NonNull
    public float[] getMappedCorners() {
        float[] dst = new float[8];
        mapPoints(dst, getCorners());
        return dst;
    }

    @NonNull
    public PointF getMappedCenter() {
        PointF dst = getCenter();
        // getCenter's value is recomputed inside mapCenter; the two fresh arrays serve as its
        // input and output buffers.
        mapCenter(dst, new float[2], new float[2]);
        return dst;
    }

    public void mapCenter(@NonNull PointF dst, @NonNull float[] mappedPoints, @NonNull float[] srcPoints) {
        // Caller-supplied buffers let repeated calls avoid allocation; dst ends up holding the
        // mapped center.
        fillCenter(dst);
        srcPoints[0] = dst.x;
        srcPoints[1] = dst.y;
        mapPoints(mappedPoints, srcPoints);
        dst.set(mappedPoints[0], mappedPoints[1]);
    }

    public void mapPoints(@NonNull float[] dst, @NonNull float[] src) {
        transformMatrix.mapPoints(dst, src);
    }

    @NonNull
    public float[] transformPoints(@NonNull float[] points) {
        // The output matches the input length, so any even-length list of x,y pairs maps in one
        // call.
        float[] dst = new float[points.length];
        transformMatrix.mapPoints(dst, points);
        return dst;
    }

    @NonNull
    public Matrix getTransformMatrix() {
        // Returns the live matrix, not a copy: edits to it move the sticker immediately, and
        // setMatrix accepts it back unchanged.
        return transformMatrix;
    }

    public Sticker setMatrix(@Nullable Matrix matrix) {
        // Copies the values, so later edits to the argument have no effect. A null argument resets
        // the transform to identity. Callers also pass the live matrix back after editing it
        // (rotate, flip): there is nothing to copy then.
        if (matrix != transformMatrix) transformMatrix.set(matrix);
        return this;
    }
}
