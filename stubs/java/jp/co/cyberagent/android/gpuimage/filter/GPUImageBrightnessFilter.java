// Stand-in for GPUImage's GPUImageBrightnessFilter: colour + brightness on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBrightnessFilter extends GPUImageFilter {

    private float brightness;

    public GPUImageBrightnessFilter() {
        this(0f);
    }

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    protected void apply(float[] rgb) {
        for (int i = 0; i < 3; i++) rgb[i] += brightness;
    }
}
