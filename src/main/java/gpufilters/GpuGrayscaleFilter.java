package gpufilters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

/**
 * Black and white: luminance in every channel.
 */
public class GpuGrayscaleFilter extends GPUImageGrayscaleFilter {
}
