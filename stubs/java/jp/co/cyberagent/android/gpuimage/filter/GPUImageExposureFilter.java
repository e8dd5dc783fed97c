// Stand-in for GPUImage's GPUImageExposureFilter: colour * 2^exposure on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageExposureFilter extends GPUImageFilter {

    private float exposure;

    public GPUImageExposureFilter() {
        this(0f);
    }

    public GPUImageExposureFilter(float exposure) {
        this.exposure = exposure;
    }

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    @Override
    protected void apply(float[] rgb) {
        float f = (float) Math.pow(2.0, exposure);
        for (int i = 0; i < 3; i++) rgb[i] *= f;
    }
}
