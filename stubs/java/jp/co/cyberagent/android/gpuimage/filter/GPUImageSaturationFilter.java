// Stand-in for GPUImage's GPUImageSaturationFilter: mix(luminance, colour, saturation) on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSaturationFilter extends GPUImageFilter {

    private float saturation;

    public GPUImageSaturationFilter() {
        this(1f);
    }

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    protected void apply(float[] rgb) {
        float l = rgb[0] * W[0] + rgb[1] * W[1] + rgb[2] * W[2];
        for (int i = 0; i < 3; i++) rgb[i] = l + (rgb[i] - l) * saturation;
    }
}
