/*
 * Maps the three state codes 0 to 2 to display names.
 */
package app.render.schema;

public final class TriState {
    public static final int UNSET = 0;
    public static final int TRUE = 1;
    public static final int FALSE = 2;
    public static final String[] NAMES = {"Unset", "True", "False"};

    public static String nameOf(int value) {
        // A value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return NAMES[value];
    }
}
