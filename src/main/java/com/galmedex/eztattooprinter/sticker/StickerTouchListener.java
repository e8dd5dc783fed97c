/*
 * Adapts touch phases to StickerView: each move transforms the current sticker, a release reports
 * the finished drag to the view's listener when one is set, and a press does nothing.
 */
package com.galmedex.eztattooprinter.sticker;

import android.view.MotionEvent;

import stickerutil.StickerTouchEvent;

public class StickerTouchListener implements StickerTouchEvent {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (stickerView.getStickerListener() != null) {
            stickerView.getStickerListener().onStickerDragFinished(stickerView.getCurrentSticker());
        }
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.transformCurrentSticker(event);
    }
}
