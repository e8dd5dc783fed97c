// Stand-in for GPUImage's GPUImageView (an OpenGL surface): an ImageView showing the filtered image.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImageView extends ImageView {

    private final GPUImage gpuImage;
    private GPUImageFilter filter;
    private float ratio;

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gpuImage = new GPUImage(context);
    }

    public GPUImage getGPUImage() {
        return gpuImage;
    }

    public void setImage(Bitmap bitmap) {
        gpuImage.setImage(bitmap);
        requestRender();
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        gpuImage.setFilter(filter);
        requestRender();
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public void setScaleType(GPUImage.ScaleType scaleType) {
        setScaleType(scaleType == GPUImage.ScaleType.CENTER_CROP ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
    }

    /** Width / height ratio of the view; 0 leaves the measured size alone. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio != 0.0f) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (width / ratio < height) {
                height = Math.round(width / ratio);
            } else {
                width = Math.round(height * ratio);
            }
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Refilters the whole image on the CPU, on the calling thread, at every image or filter
     * change.
     */
    public void requestRender() {
        setImageBitmap(gpuImage.getBitmapWithFilterApplied());
    }

    /**
     * Returns the filtered image at its own pixel size, not the view's rendered size as in
     * GPUImage.
     */
    public Bitmap capture() {
        return gpuImage.getBitmapWithFilterApplied();
    }
}
