/*
 * Notified of crop changes, either as a move offset or a new rectangle.
 */
package app.image.callback;

import android.graphics.RectF;

public interface CropChangeListener {
    void onTranslate(float dx, float dy);

    void onRectChanged(RectF rect);
}
