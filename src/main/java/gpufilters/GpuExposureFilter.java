package gpufilters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;

/**
 * Exposure in stops (-4..4): each channel times 2^exposure.
 */
public class GpuExposureFilter extends GPUImageExposureFilter {

    public GpuExposureFilter(float exposure) {
        super(exposure);
    }

    /** Sets the exposure. */
    public void addFilter(float exposure) {
        setExposure(exposure);
    }
}
