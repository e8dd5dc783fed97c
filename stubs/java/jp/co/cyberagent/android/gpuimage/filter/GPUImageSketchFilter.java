// Stand-in for GPUImage's GPUImageSketchFilter: grayscale, then 1 - Sobel edge magnitude, on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSketchFilter extends GPUImageFilter {

    /** Scales the Sobel magnitude (1 in the library's shader). */
    protected float edgeStrength = 1.0f;

    @Override
    public void process(int[] argb, int width, int height) {
        float[] lum = new float[argb.length];
        for (int i = 0; i < argb.length; i++) {
            lum[i] = luminance(argb[i]);
        }
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                argb[i] = (argb[i] & 0xff000000) | gray(sketch(lum, width, height, x, y, lum[i]));
            }
        }
    }

    /** The output value of one pixel; lum is its grayscale value. */
    protected float sketch(float[] lum, int width, int height, int x, int y, float value) {
        int x0 = Math.max(x - 1, 0), x1 = Math.min(x + 1, width - 1);
        int y0 = Math.max(y - 1, 0), y1 = Math.min(y + 1, height - 1);
        float tl = lum[y0 * width + x0], t = lum[y0 * width + x], tr = lum[y0 * width + x1];
        float l = lum[y * width + x0], r = lum[y * width + x1];
        float bl = lum[y1 * width + x0], b = lum[y1 * width + x], br = lum[y1 * width + x1];
        float h = -tl - 2 * t - tr + bl + 2 * b + br;
        float v = -bl - 2 * l - tl + br + 2 * r + tr;
        float mag = (float) Math.sqrt(h * h + v * v) * edgeStrength;
        return 1.0f - mag;
    }

    protected static int gray(float v) {
        int g = clamp(v);
        return (g << 16) | (g << 8) | g;
    }
}
