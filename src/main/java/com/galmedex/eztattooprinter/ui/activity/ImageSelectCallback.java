package com.galmedex.eztattooprinter.ui.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.z0_2;

import java.util.ArrayList;

import logging.Logger;

import media.MediaItem;

import selection.ResultCallback;

/**
 * Takes the first selected item and prefers its compressed path, then its cropped path, then the
 * original path.
 */
public class ImageSelectCallback implements ResultCallback<MediaItem> {
    public final BottomItemClickListener listener;
    public ImageSelectCallback(BottomItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(ArrayList<MediaItem> result) {
        String imagePath = "";
        if (!z0_2.o(result)) {
            // Any further selected items are ignored.
            MediaItem mediaItem = result.get(0);
            if (mediaItem != null) {
                if (mediaItem.hasCompressedPath()) {
                    imagePath = mediaItem.getCompressedPath();
                } else if (mediaItem.hasCroppedPath()) {
                    imagePath = mediaItem.getCroppedPath();
                } else {
                    imagePath = mediaItem.getPath();
                }
            }
        }

        // With no usable item or a null first item the path stays empty and no load starts.
        if (!TextUtils.isEmpty(imagePath)) {
            try {
                ThreadUtils.M(new ImageLoadTask(this, imagePath));
            } catch (Exception e) {
                // Scheduling errors are logged, not rethrown.
                Logger.error(e);
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
