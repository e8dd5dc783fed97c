/*
 * Decodes a picked image into a bitmap on an I/O thread and hands it to the resources activity. In
 * editing mode the bitmap becomes a new sticker, mirrored first on group-U printers. Otherwise the
 * path becomes imagePath and the bitmap is scaled to the canvas and shown in pictureIv.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;

import app.printer.ImagePrinter;

import stickers.DrawableSticker;

public class ImageLoadTask extends ThreadUtils.SimpleTask<Bitmap> {
    public final ImageSelectCallback callback;
    public final String path;


    public ImageLoadTask(ImageSelectCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public Bitmap doInBackground() throws Throwable {
        // Glide errors are thrown by get(), so onSuccess does not run and the screen is left
        // unchanged.
        return Glide.with(callback.listener.resourcesActivity).asBitmap().load(path).submit().get();
    }

    @Override
    public void onSuccess(Bitmap result) {
        if (callback.listener.resourcesActivity.isEditing) {
            //画图模式把原图添加到画布
            if(ImagePrinter.getInstance().isGroupU()){
                // The mirrored bitmap replaces result before it is wrapped in a drawable, so the
                // sticker is the flipped image.
                result=ImagePrinter.instance.flipHorizontal(result);
            }
            DrawableSticker drawableSticker = new DrawableSticker(com.blankj.utilcode.util.ImageUtils.bitmap2Drawable(result));
            callback.listener.resourcesActivity.stickerView.addSticker(drawableSticker);
        } else {
            //默认网格的模式直接把原图替换
            callback.listener.resourcesActivity.imagePath = path;
            Bitmap bitmap=callback.listener.resourcesActivity.scaleBitmapToCanvas(result);
            Glide.with(callback.listener.resourcesActivity).asBitmap().load(bitmap).into(callback.listener.resourcesActivity.pictureIv);
        }
    }
}
