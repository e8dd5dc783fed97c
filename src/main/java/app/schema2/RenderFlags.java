/*
 * Defines shadow and culling bit flags with values 1, 2 and 4, and names for them.
 */
package app.schema2;

public final class RenderFlags
{
    public static final byte DO_NOT_CAST_SHADOWS = 1;

    public static final byte DO_NOT_RECEIVE_SHADOWS = 1 << 1;
    public static final byte DISABLE_FRUSTUM_CULLING = 1 << 2;
    public static final String[] FLAG_NAMES = {
        "DoNotCastShadows",
        "DoNotReceiveShadows",
        "",
        "DisableFrustumCulling",
    };

    // The name table starts at the lowest flag value, 1.
    public static String nameOf(int flag)
    {
        // nameOf(4) reads index 3; flag 0 or anything above 4 throws
        // ArrayIndexOutOfBoundsException.
        return FLAG_NAMES[flag - 1];
    }
}
