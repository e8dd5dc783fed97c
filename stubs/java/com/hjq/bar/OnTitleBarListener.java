// Stand-in for hjq TitleBar's OnTitleBarListener (library not served): called and overridden members only.
package com.hjq.bar;

/** Clicks on a TitleBar's left, title and right views; each does nothing unless overridden. */
public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {}

    default void onTitleClick(TitleBar titleBar) {}

    default void onRightClick(TitleBar titleBar) {}
}
