package graphics;

/**
 * A 3x3 matrix in android.graphics.Matrix value order (row-major, nine floats). normalize scales
 * it so the last value (the homogeneous weight) is 1; an affine matrix is left as it is.
 */
public final class MatrixHelper {

    public final float[] values;

    public MatrixHelper(float[] values) {
        this.values = values.clone();
    }

    /** A weight of 0 cannot be divided out, so such a matrix is returned unchanged. */
    public MatrixHelper normalize() {
        float w = values[8];
        if (w == 0f || w == 1f) {
            return new MatrixHelper(values);
        }
        float[] out = new float[9];
        for (int i = 0; i < 9; i++) {
            out[i] = values[i] / w;
        }
        return new MatrixHelper(out);
    }

    public float[] toArray() {
        return values.clone();
    }
}
