/*
 * Maps compare codes 0 and 1 to display names by indexing NAMES; any other code, negatives
 * included, throws ArrayIndexOutOfBoundsException.
 */
package app.schema2;

public final class CompareMode
{
    public static final short NONE = 0;
    public static final short COMPARE_TO_TEXTURE = 1;
    public static final String[] NAMES = {"None", "CompareToTexture"};

    public static String nameOf(int flag)
    {
        return NAMES[flag];
    }
}
