/*
 * Maps the shape codes 0 and 1 to display names; any other code throws
 * ArrayIndexOutOfBoundsException.
 */
package app.schema2;

public final class BoundsShape
{
    public static final int BOX = 0;
    public static final int SPHERE = 1;
    public static final String[] NAMES = {"Box", "Sphere"};

    public static String nameOf(int flag)
    {
        return NAMES[flag];
    }
}
