// Stand-in for GPUImage's GPUImageGammaFilter: colour ^ gamma on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGammaFilter extends GPUImageFilter {

    private float gamma;

    public GPUImageGammaFilter() {
        this(1.2f);
    }

    public GPUImageGammaFilter(float gamma) {
        this.gamma = gamma;
    }

    public void setGamma(float gamma) {
        this.gamma = gamma;
    }

    @Override
    protected void apply(float[] rgb) {
        for (int i = 0; i < 3; i++) rgb[i] = (float) Math.pow(rgb[i], gamma);
    }
}
