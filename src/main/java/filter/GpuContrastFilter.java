package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;

/**
 * Gamma correction (0..3, 1 = none): each channel raised to the power gamma.
 */
public class GpuContrastFilter extends GPUImageGammaFilter {
}
