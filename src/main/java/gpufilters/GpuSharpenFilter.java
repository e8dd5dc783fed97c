/*
 * Sharpening filter whose addFilter replaces the current sharpness with the given value rather
 * than adding to it.
 */
package gpufilters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/**
 * Sharpening (-4..4, 0 = none).
 */
public class GpuSharpenFilter extends GPUImageSharpenFilter {

    public GpuSharpenFilter() {
    }

    public GpuSharpenFilter(float sharpness) {
        super(sharpness);
    }

    /** Sets the sharpness. */
    public void addFilter(float sharpness) {
        setSharpness(sharpness);
    }
}
