// Stand-in for GPUImage's GPUImageFilter (an OpenGL shader): the base filter leaves the image unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {

    /** Luminance weights of GPUImage's shaders. */
    protected static final float[] W = {0.2125f, 0.7154f, 0.0721f};

    public GPUImageFilter() {
    }

    /**
     * Applies the filter in place to ARGB pixels (stand-in for the shader pass). Per-pixel filters
     * override {@link #apply(float[])}, which sees r, g, b in 0..1; alpha is kept.
     */
    public void process(int[] argb, int width, int height) {
        float[] rgb = new float[3];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            rgb[0] = ((c >> 16) & 0xff) / 255f;
            rgb[1] = ((c >> 8) & 0xff) / 255f;
            rgb[2] = (c & 0xff) / 255f;
            apply(rgb);
            argb[i] = (c & 0xff000000) | (clamp(rgb[0]) << 16) | (clamp(rgb[1]) << 8) | clamp(rgb[2]);
        }
    }

    protected void apply(float[] rgb) {
    }

    protected static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v * 255f)));
    }

    protected static float luminance(int c) {
        return (((c >> 16) & 0xff) * W[0] + ((c >> 8) & 0xff) * W[1] + (c & 0xff) * W[2]) / 255f;
    }
}
