package com.galmedex.eztattooprinter.ui.activity;

/**
 * 图片选择回调。
 */
public final class ImageSelectHelperKt {

  // Empty default body of the image select callback's cancel
  public static void cancel(ImageSelectActivity.ImageSelectCallback callback) {
  }
}
