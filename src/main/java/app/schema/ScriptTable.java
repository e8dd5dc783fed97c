/*
 * Maps the codes 0 and 1 to names by indexing NAMES.
 */
package app.schema;

public final class ScriptTable {
    public static final short STANDARD_2D = 0;
    public static final short CUBE_MAP = 1;
    public static final String[] NAMES = {
        "Standard2d",
        "CubeMap"
    };

    /**
     * Any id outside 0..1 throws ArrayIndexOutOfBoundsException.
     */
    public static String nameOf(int id) {
        return NAMES[id];
    }
}
