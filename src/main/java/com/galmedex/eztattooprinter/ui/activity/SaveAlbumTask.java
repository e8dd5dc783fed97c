/*
 * A background task for saveToAlbum: it captures the filtered preview off the UI thread, then
 * hides the loading dialog, encodes the bitmap into an album file under "TattooPrinter", and shows
 * a success or failure tip for 1500 ms.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.graphics.Bitmap;
import android.os.Build;

import com.blankj.utilcode.util.ThreadUtils;
import com.galmedex.eztattooprinter.R;

import app.dialog.TipDialog;

import imagefilters.ImageSaver;

import java.io.File;

public class SaveAlbumTask extends ThreadUtils.SimpleTask<Bitmap> {
    public final AdjustRenderActivity activity;

    public SaveAlbumTask(AdjustRenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap doInBackground() {
        try {
            // Any failure is printed and becomes null, so onSuccess still runs and hides the
            // dialog.
            return activity.previewView.getGPUImage().getBitmapWithFilterApplied();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    @Override
    public void onSuccess(Bitmap result) {
        activity.hideDialog();
        // A null bitmap or a null file shows the failure tip.
        File file = null;
        if (result != null) {
            // WEBP_LOSSLESS from API 30, PNG below, matching the export in AdjustRenderActivity.
            file = ImageSaver.encodeToFile(result, "TattooPrinter", Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Bitmap.CompressFormat.WEBP_LOSSLESS : Bitmap.CompressFormat.PNG);
        }
        TipDialog.Builder builder = new TipDialog.Builder(activity);
        builder.iconView.setImageResource(file != null ? R.drawable.tips_finish_ic : R.drawable.tips_error_ic);
        TipDialog.Builder messageBuilder = builder.setMessage(file != null ? R.string.resources_save_album_success : R.string.resources_save_album_fail);
        messageBuilder.duration = 1500;
        messageBuilder.show();
    }
}
