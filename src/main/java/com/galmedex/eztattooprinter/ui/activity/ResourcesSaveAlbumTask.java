/*
 * Renders the activity's canvas to a bitmap on an I/O thread. On the main thread it then hides the
 * progress dialog and passes the bitmap to ImageSaver as JPEG under "TattooPrinter". Finally it
 * shows a 1500 ms tip whose icon and message depend on whether a file came back.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ThreadUtils;
import com.galmedex.eztattooprinter.R;

import app.dialog.TipDialog;

import imagefilters.ImageSaver;

import java.io.File;

public class ResourcesSaveAlbumTask extends ThreadUtils.SimpleTask<Bitmap> {
    public final ResourcesActivity resourcesActivity;

    public ResourcesSaveAlbumTask(ResourcesActivity resourcesActivity) {
        this.resourcesActivity = resourcesActivity;
    }

    @Override
    public Bitmap doInBackground() {
        // Any Throwable while rendering becomes null, which onSuccess reports as a failed save.
        try {
            return resourcesActivity.getCanvasBitmap();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onSuccess(Bitmap imgBitmap) {
        resourcesActivity.hideDialog();
        // A null bitmap skips encoding; a null file from either path chooses the error icon and
        // the failure message.
        File file = imgBitmap != null ? ImageSaver.encodeToFile(imgBitmap, "TattooPrinter", Bitmap.CompressFormat.JPEG) : null;
        TipDialog.Builder builder = new TipDialog.Builder(resourcesActivity);
        builder.iconView.setImageResource(file != null ? R.drawable.tips_finish_ic : R.drawable.tips_error_ic);
        TipDialog.Builder messageBuilder = builder.setMessage(file != null ? R.string.resources_save_album_success : R.string.resources_save_album_fail);
        messageBuilder.duration = 1500;
        messageBuilder.show();
    }
}
