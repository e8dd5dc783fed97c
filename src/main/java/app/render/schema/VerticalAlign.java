/*
 * Maps the integer vertical alignment codes 0 to 2 to display names.
 */
package app.render.schema;

/**
 * Vertical alignment.
 */
@SuppressWarnings("unused")
public final class VerticalAlign {
  public static final int TOP = 0;

  public static final int MIDDLE = 1;

  public static final int BOTTOM = 2;

  public static final String[] NAMES = { "Top", "Center", "Bottom" };

  public static String nameOf(int e) {
    // nameOf(1), the MIDDLE code, returns "Center"; codes outside 0..2 throw.
    return NAMES[e];
  }
}
