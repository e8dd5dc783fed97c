// Stand-in for GPUImage's GPUImageContrastFilter: colour = (colour - 0.5) * contrast + 0.5 on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageContrastFilter extends GPUImageFilter {

    private float contrast;

    public GPUImageContrastFilter() {
        this(1.2f);
    }

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected void apply(float[] rgb) {
        for (int i = 0; i < 3; i++) rgb[i] = (rgb[i] - 0.5f) * contrast + 0.5f;
    }
}
