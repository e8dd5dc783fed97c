/*
 * Maps the integer horizontal alignment codes 0 to 2 to display names.
 */
package app.render.schema;

/**
 * Horizontal alignment.
 */
@SuppressWarnings("unused")
public final class HorizontalAlign {
  public static final int LEFT = 0;

  public static final int CENTER = 1;

  public static final int RIGHT = 2;

  public static final String[] NAMES = { "Left", "Center", "Right" };

  public static String nameOf(int e) {
    // Codes outside 0..2 throw ArrayIndexOutOfBoundsException.
    return NAMES[e];
  }
}
