// Stand-in for GPUImage's GPUImage (the library renders with OpenGL): filters are applied on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {

    public enum ScaleType { CENTER_INSIDE, CENTER_CROP }

    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter != null ? filter : new GPUImageFilter();
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    /** A new bitmap: the current image with the current filter applied. */
    public Bitmap getBitmapWithFilterApplied() {
        return getBitmapWithFilterApplied(image);
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        filter.process(argb, w, h);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(argb, 0, w, 0, 0, w, h);
        return out;
    }

    /** Forgets the image. */
    public void deleteImage() {
        image = null;
    }

    public void requestRender() {
    }
}
