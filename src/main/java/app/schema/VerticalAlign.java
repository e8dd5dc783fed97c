/*
 * Vertical alignment ids 0 to 2 with display names in NAMES.
 */
package app.schema;

public final class VerticalAlign {
	public static final int TOP = 0;
	public static final int CENTER = 1;
	public static final int BOTTOM = 2;
	public static final String[] NAMES = { "Top", "Center", "Bottom" };

	/**
	 * Ids outside 0 to 2 throw ArrayIndexOutOfBoundsException.
	 */
	public static String nameOf(int id) {
		return NAMES[id];
	}
}
