package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/**
 * Saturation (0..2, 0 = gray, 1 = none).
 */
public class GpuSaturationFilter extends GPUImageSaturationFilter {
}
