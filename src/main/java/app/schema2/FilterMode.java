/*
 * Maps filter codes 0 and 1 to names by array index; other codes throw
 * ArrayIndexOutOfBoundsException.
 */
package app.schema2;

public final class FilterMode
{
    public static final short NEAREST = 0;
    public static final short LINEAR = 1;
    public static final String[] NAMES = {"Nearest", "Linear"};

    public static String nameOf(int flag)
    {
        return NAMES[flag];
    }
}
