// Stand-in for hjq Toaster (not served): called members only.
package com.hjq.toast;

/** Where later toasts are placed: Toaster.setGravity's values, kept for whoever shows the toast. */
public final class Toaster {

    public static int gravity;
    public static int xOffset;
    public static int yOffset;
    public static float horizontalMargin;
    public static float verticalMargin;

    private Toaster() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset, float horizontalMargin, float verticalMargin) {
        Toaster.gravity = gravity;
        Toaster.xOffset = xOffset;
        Toaster.yOffset = yOffset;
        Toaster.horizontalMargin = horizontalMargin;
        Toaster.verticalMargin = verticalMargin;
    }
}
