// Stand-in for hjq TitleBar's desugared OnTitleBarListener default methods (obfuscated a_2; library not served).
package com.hjq.bar;

public final class a_2 {

    private a_2() {}

    /** OnTitleBarListener's default onLeftClick: does nothing. */
    public static void a(OnTitleBarListener listener, TitleBar titleBar) {}

    /** OnTitleBarListener's default onRightClick: does nothing. */
    public static void b(OnTitleBarListener listener, TitleBar titleBar) {}

    /** OnTitleBarListener's default onTitleClick: does nothing. */
    public static void c(OnTitleBarListener listener, TitleBar titleBar) {}
}
