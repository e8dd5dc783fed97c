// Stand-in for GPUImage's GPUImageHighlightShadowFilter: lifts shadows and darkens highlights on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {

    /** 0 leaves the dark tones alone, 1 lifts them most. */
    private float shadows;
    /** 1 leaves the bright tones alone, 0 darkens them most. */
    private float highlights;

    public GPUImageHighlightShadowFilter() {
        this(0.0f, 1.0f);
    }

    public GPUImageHighlightShadowFilter(float shadows, float highlights) {
        this.shadows = shadows;
        this.highlights = highlights;
    }

    public void setShadows(float shadows) {
        this.shadows = shadows;
    }

    public void setHighlights(float highlights) {
        this.highlights = highlights;
    }

    /**
     * The luminance is moved towards sqrt(l) by the shadow amount, weighted to the dark end, and
     * towards l^2 by (1 - highlights), weighted to the bright end; the change is added to every
     * channel.
     */
    @Override
    protected void apply(float[] rgb) {
        float l = rgb[0] * W[0] + rgb[1] * W[1] + rgb[2] * W[2];
        float lift = shadows * ((float) Math.sqrt(l) - l) * (1.0f - l);
        float darken = (1.0f - highlights) * (l * l - l) * l;
        float delta = lift + darken;
        for (int i = 0; i < 3; i++) rgb[i] += delta;
    }
}
