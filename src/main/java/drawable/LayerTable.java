package drawable;

import android.graphics.drawable.Animatable;

/**
 * Base of the app's animated progress drawables: one paint whose colour the owner sets.
 */
public abstract class LayerTable extends PaintedDrawable implements Animatable {

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }
}
