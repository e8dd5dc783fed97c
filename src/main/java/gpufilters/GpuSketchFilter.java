package gpufilters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;

/**
 * Pencil-sketch look: the grayscale image blended with its inverted edge map. Intensity 0 keeps
 * the grayscale image, 1 gives the pure sketch; the edge strength scales the edges.
 */
public class GpuSketchFilter extends GPUImageSketchFilter {

    private float intensity = 1.0f;

    public void setEdgeStrength(float edgeStrength) {
        this.edgeStrength = edgeStrength;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    @Override
    protected float sketch(float[] lum, int width, int height, int x, int y, float value) {
        float sketch = super.sketch(lum, width, height, x, y, value);
        return value + (sketch - value) * intensity;
    }
}
