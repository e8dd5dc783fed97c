// Stand-in for hjq Toaster (com.hjq.toast.Toaster, not served) under its renamed name: called members only.
package fh;

/** Where later toasts are placed: Toaster.setGravity's values, kept for whoever shows the toast. */
public final class k_2 {

    public static int gravity;
    public static int xOffset;
    public static int yOffset;
    public static float horizontalMargin;
    public static float verticalMargin;

    private k_2() {
    }

    /** setGravity(gravity, xOffset, yOffset, horizontalMargin, verticalMargin). */
    public static void o(int gravity, int xOffset, int yOffset, float horizontalMargin, float verticalMargin) {
        k_2.gravity = gravity;
        k_2.xOffset = xOffset;
        k_2.yOffset = yOffset;
        k_2.horizontalMargin = horizontalMargin;
        k_2.verticalMargin = verticalMargin;
    }
}
