/*
 * Loads the image file returned by the beautify screen on an I/O thread and puts it into the
 * resources activity, which it reaches through the result listener's click listener.
 * doInBackground sets the activity's imagePath and waits on a Glide drawable request. onSuccess
 * receives the drawable, or null if loading failed. In editing mode the drawable becomes a
 * sticker; otherwise the picture view reloads from the path. onDone then refreshes the sticker
 * info.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.sticker.Sticker;

import app.dialog.TipDialog;

import java.util.concurrent.ExecutionException;

import logging.Logger;

import stickers.DrawableSticker;

public class BeautifyLoadTask extends ThreadUtils.SimpleTask<Drawable> {

    public final BeautifyResultListener resultListener;
    public final String path;


    public BeautifyLoadTask(BeautifyResultListener callback, String path) {
        this.resultListener = callback;
        this.path = path;
    }

    @Override
    public Drawable doInBackground() {
        try {
            Logger.log("BeautifyActivity==0==%s", path);
            // The path is stored before loading, so imagePath changes even when the load fails.
            resultListener.listener.resourcesActivity.imagePath = path;
            // submit().get() blocks this worker thread until Glide finishes; both caught
            // exceptions are logged and become null, which onSuccess treats as failure.
            return Glide.with(resultListener.listener.resourcesActivity).asDrawable().load(resultListener.listener.resourcesActivity.imagePath).submit().get();
        } catch (ExecutionException | InterruptedException e) {
            Logger.error(e);
            return null;
        }
    }

    @Override
    public void onSuccess(Drawable result) {
        // Null means the load failed: a tip with the error icon shows for 1500 ms and the canvas
        // stays as it was.
        if (result == null) {
            TipDialog.Builder builder = new TipDialog.Builder(resultListener.listener.resourcesActivity);
            builder.iconView.setImageResource(R.drawable.tips_error_ic);
            TipDialog.Builder messageBuilder = builder.setMessage(R.string.resources_picture_loading_fail);
            messageBuilder.duration = 1500;
            messageBuilder.show();
            return;
        }

        if (resultListener.listener.resourcesActivity.isEditing) {
            Logger.log("BeautifyActivity==1==%s", path);
            Sticker current = resultListener.listener.resourcesActivity.stickerView.getCurrentSticker();
            DrawableSticker drawableSticker = new DrawableSticker(result);
            // A selected sticker is swapped for the new drawable; with nothing selected the view
            // is unlocked and the drawable is added as a new sticker.
            if (current != null) {
                Logger.log("BeautifyActivity==2==%s", path);
                resultListener.listener.resourcesActivity.stickerView.replace(drawableSticker);
            } else {
                resultListener.listener.resourcesActivity.stickerView.setLocked(false);
                resultListener.listener.resourcesActivity.stickerView.addSticker(drawableSticker);
            }
        } else {
            Logger.log("BeautifyActivity==3==%s", path);
            // Glide reads the file again straight into pictureIv instead of reusing the decoded
            // drawable.
            Glide.with(resultListener.listener.resourcesActivity).load(resultListener.listener.resourcesActivity.imagePath).into(resultListener.listener.resourcesActivity.pictureIv);
        }
    }


    @Override
    public void onDone() {
        super.onDone();
        if (resultListener.listener.resourcesActivity.isEditing) {
            resultListener.listener.resourcesActivity.updateStickerInfo();
        }
    }
}
