package stickerutil;

import android.view.MotionEvent;

import com.galmedex.eztattooprinter.sticker.StickerView;

/**
 * Touch steps for the handle drawn on the selected sticker. StickerView hands a gesture that
 * starts on the handle to its event instead of moving the sticker itself.
 */
public interface StickerTouchEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
