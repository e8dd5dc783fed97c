/*
 * Maps the three short wrap-mode codes 0 to 2 to display names by array index.
 */
package app.schema2;

@SuppressWarnings("unused")
public final class WrapMode {
  public static final short CLAMP_TO_EDGE = 0;
  public static final short REPEAT = 1;
  public static final short MIRRORED_REPEAT = 2;

  public static final String[] names = { "ClampToEdge", "Repeat", "MirroredRepeat", };

  /**
   * A negative e or an e above 2 throws ArrayIndexOutOfBoundsException.
   */
  public static String nameOf(int e) { return names[e]; }
}
