// Stand-in for GPUImage's GPUImageGrayscaleFilter: luminance in every channel, on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGrayscaleFilter extends GPUImageFilter {

    @Override
    protected void apply(float[] rgb) {
        float l = rgb[0] * W[0] + rgb[1] * W[1] + rgb[2] * W[2];
        rgb[0] = l;
        rgb[1] = l;
        rgb[2] = l;
    }
}
