/*
 * Alignment ids 0 to 2 with matching display names in NAMES.
 */
package app.schema;

public final class HorizontalAlign {
	public static final int LEFT = 0;
	public static final int CENTER = 1;
	public static final int RIGHT = 2;
	public static final String[] NAMES = { "Left", "Center", "Right" };

	/**
	 * Ids outside 0 to 2 throw ArrayIndexOutOfBoundsException.
	 */
	public static String nameOf(int id) {
		return NAMES[id];
	}
}
