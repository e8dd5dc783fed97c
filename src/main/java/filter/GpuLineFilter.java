package filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Type of AdjustRenderActivity's coarse-line field, which is never built or applied: the line
 * sliders thicken lines with OpenCV in applyLineEffect. Applied, it leaves the image unchanged.
 */
public class GpuLineFilter extends GPUImageFilter {
}
