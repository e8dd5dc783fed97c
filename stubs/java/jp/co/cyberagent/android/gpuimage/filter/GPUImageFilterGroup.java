// Stand-in for GPUImage's GPUImageFilterGroup: applies its filters one after another on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.ArrayList;
import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {

    protected List<GPUImageFilter> filters;

    public GPUImageFilterGroup() {
        this(null);
    }

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        this.filters = filters != null ? filters : new ArrayList<>();
    }

    public void addFilter(GPUImageFilter filter) {
        if (filter != null) {
            filters.add(filter);
        }
    }

    public List<GPUImageFilter> getFilters() {
        return filters;
    }

    @Override
    public void process(int[] argb, int width, int height) {
        for (GPUImageFilter filter : filters) {
            filter.process(argb, width, height);
        }
    }
}
