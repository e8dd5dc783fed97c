/*
 * Shows toast messages through ToastUtil, built from a string resource id, a CharSequence, or any
 * object.
 */
package ui.common;

import androidx.annotation.StringRes;

import toast.ToastUtil;

/**
 * 消息提示辅助
 */
public final class MessageHelper {

    public static void showResource(MessageHost host, @StringRes int id) {
        ToastUtil.show(id);
    }

    public static void showText(MessageHost host, CharSequence text) {
        ToastUtil.show(text);
    }

    public static void showObject(MessageHost host, Object message) {
        ToastUtil.show(message);
    }
}
