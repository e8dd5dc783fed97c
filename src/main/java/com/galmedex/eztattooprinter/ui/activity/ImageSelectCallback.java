/*
 * Takes the first picked media item, chooses one of its file paths, and loads that path with an
 * ImageLoadTask on the I/O pool. An empty or null result, a null first item, or an empty path does
 * nothing.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;

import logging.Logger;

import entity.MediaItem;

import listener.ResultCallback;

public class ImageSelectCallback implements ResultCallback<MediaItem> {
    public final BottomItemClickListener listener;
    public ImageSelectCallback(BottomItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(ArrayList<MediaItem> result) {
        String imagePath = "";
        if (!ObjectUtils.isEmpty(result)) {
            MediaItem mediaItem = result.get(0);
            if (mediaItem != null) {
                // A compressed path wins over a cropped one, and either wins over the original;
                // for example, an item that is both compressed and cut uses the compress path.
                if (mediaItem.isCompressed()) {
                    imagePath = mediaItem.getCompressPath();
                } else if (mediaItem.isCut()) {
                    imagePath = mediaItem.getCutPath();
                } else {
                    imagePath = mediaItem.getPath();
                }
            }
        }

        if (!TextUtils.isEmpty(imagePath)) {
            try {
                // Only errors from submitting the task are caught here; load failures happen later
                // inside the task.
                ThreadUtils.executeByIo(new ImageLoadTask(this, imagePath));
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
