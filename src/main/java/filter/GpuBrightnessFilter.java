package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;

/**
 * Brightness (-1..1, 0 = none) added to each channel.
 */
public class GpuBrightnessFilter extends GPUImageBrightnessFilter {

    public GpuBrightnessFilter(float brightness) {
        super(brightness);
    }
}
