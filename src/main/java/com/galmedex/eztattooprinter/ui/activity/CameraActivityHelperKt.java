package com.galmedex.eztattooprinter.ui.activity;

/**
 * 相机扩展类
 */
public final class CameraActivityHelperKt {

    // Empty default body of the camera callback's cancel
    public static void cancel(CameraActivity.CameraCallback callback) {
    }
}
