package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Type of AdjustRenderActivity's thin-line field, which is never built or applied: the line
 * sliders thin lines with OpenCV in applyLineEffect. Applied, it leaves the image unchanged.
 */
public class GpuThreadletFilter extends GPUImageFilter {
}
