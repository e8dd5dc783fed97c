/*
 * Shows a print image in a PhotoView so it can be zoomed and panned.
 */
package widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * The zoomable preview of a print image.
 */
public class PrintPreviewView extends PhotoView {

    public PrintPreviewView(Context context) {
        super(context);
    }

    public PrintPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the shown image with the bitmap through setImageBitmap.
     */
    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
