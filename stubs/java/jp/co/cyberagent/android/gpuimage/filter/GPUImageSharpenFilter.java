// Stand-in for GPUImage's GPUImageSharpenFilter: centre * (1 + 4s) minus s times each of the 4 neighbours, on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {

    private float sharpness;

    public GPUImageSharpenFilter() {
        this(0.0f);
    }

    public GPUImageSharpenFilter(float sharpness) {
        this.sharpness = sharpness;
    }

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    @Override
    public void process(int[] argb, int width, int height) {
        if (sharpness == 0.0f) {
            return;
        }
        int[] src = argb.clone();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                int l = src[y * width + Math.max(x - 1, 0)];
                int r = src[y * width + Math.min(x + 1, width - 1)];
                int t = src[Math.max(y - 1, 0) * width + x];
                int b = src[Math.min(y + 1, height - 1) * width + x];
                // Alpha is kept from the centre pixel here, whereas GPUImage's sharpen shader
                // takes the output alpha from the pixel below.
                int out = src[i] & 0xff000000;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    float v = ((src[i] >> shift) & 0xff) * (1 + 4 * sharpness)
                            - sharpness * (((l >> shift) & 0xff) + ((r >> shift) & 0xff) + ((t >> shift) & 0xff) + ((b >> shift) & 0xff));
                    out |= clamp(v / 255f) << shift;
                }
                argb[i] = out;
            }
        }
    }
}
