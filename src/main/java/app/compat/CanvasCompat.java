/*
 * Wraps Canvas.saveLayerAlpha so callers use one call across API levels, adding
 * Canvas.ALL_SAVE_FLAG for SDK 21 and below and using the flagless overloads above 21.
 */
package app.compat;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat{

    public static int saveLayerAlpha(
            @NonNull Canvas canvas,float left,float top,float right,float bottom,int alpha) {
        // The returned save count is what Canvas.restoreToCount takes to drop the layer.
        return Build.VERSION.SDK_INT>21 ? canvas.saveLayerAlpha(left,top,right,bottom,alpha) :
                canvas.saveLayerAlpha(left,top,right,bottom,alpha,Canvas.ALL_SAVE_FLAG);
    }

    public static int saveLayerAlphaRect(@NonNull Canvas canvas,
                                         @Nullable RectF bounds,int alpha) {
        return Build.VERSION.SDK_INT>21 ? canvas.saveLayerAlpha(bounds,alpha) :
                canvas.saveLayerAlpha(bounds,alpha, Canvas.ALL_SAVE_FLAG);
    }

    /**
     * Callback that receives a Canvas to draw on.
     */
    public interface CanvasPainter{
        void draw(@NonNull Canvas canvas);
    }
}
