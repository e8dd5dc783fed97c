/*
 * Contract for components that show a message built from a resource id, a piece of text, or an
 * object.
 */
package ui.common;

import androidx.annotation.StringRes;

/**
 * 消息提示接口
 */
public interface MessageHost {

    void showResource(@StringRes int id);

    void showText(CharSequence text);

    void showObject(Object message);
}
