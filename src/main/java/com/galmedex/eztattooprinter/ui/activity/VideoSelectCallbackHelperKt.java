package com.galmedex.eztattooprinter.ui.activity;

/**
 * 视频选择回调。
 */
public final class VideoSelectCallbackHelperKt {

    // Empty default body of the video select callback's cancel
    public static void cancel(VideoSelectActivity.VideoSelectCallback callback) {
    }
}
