package gpufilters;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * The print filters, applied in the order they were added.
 */
public class GpuFilterGroup extends GPUImageFilterGroup {

    /** The filters added so far; empty means the image is printed unfiltered. */
    public final List<GPUImageFilter> filters;

    public GpuFilterGroup() {
        this(new ArrayList<>());
    }

    private GpuFilterGroup(List<GPUImageFilter> filters) {
        super(filters);
        this.filters = filters;
    }
}
