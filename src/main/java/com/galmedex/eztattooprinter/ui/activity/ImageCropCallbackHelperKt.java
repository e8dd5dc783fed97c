package com.galmedex.eztattooprinter.ui.activity;

/**
 * 图片裁剪回调。
 */
public final class ImageCropCallbackHelperKt {

    // Empty default body of the image crop callback's cancel
    public static void cancel(ImageCropActivity.ImageCropCallback callback) {
    }
}
