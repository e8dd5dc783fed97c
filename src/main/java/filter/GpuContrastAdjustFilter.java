package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;

/**
 * Contrast (0..2, 1 = none) around the middle gray.
 */
public class GpuContrastAdjustFilter extends GPUImageContrastFilter {
}
