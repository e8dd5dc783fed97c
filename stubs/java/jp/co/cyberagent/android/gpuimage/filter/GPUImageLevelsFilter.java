// Stand-in for GPUImage's GPUImageLevelsFilter: input levels min..max with gamma, mapped to output min..max, on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageLevelsFilter extends GPUImageFilter {

    private float min = 0.0f, mid = 1.0f, max = 1.0f, minOut = 0.0f, maxOut = 1.0f;

    public void setMin(float min, float mid, float max, float minOut, float maxOut) {
        this.min = min;
        this.mid = mid;
        this.max = max;
        this.minOut = minOut;
        this.maxOut = maxOut;
    }

    public void setMin(float min, float mid, float max) {
        setMin(min, mid, max, 0.0f, 1.0f);
    }

    @Override
    protected void apply(float[] rgb) {
        for (int i = 0; i < 3; i++) {
            float v = Math.min(Math.max(rgb[i] - min, 0.0f) / Math.max(max - min, 1e-6f), 1.0f);
            v = (float) Math.pow(v, 1.0f / mid);
            rgb[i] = minOut + (maxOut - minOut) * v;
        }
    }
}
