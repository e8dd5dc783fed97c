package app.render.schema;

/**
 * Texture kind aka texture type
 */
@SuppressWarnings("unused")
public final class TextureKind {
  /**
   * Standard 2D texture
   */
  public static final short STANDARD_2D = 0;

  /**
   * Cube Map texture
   */
  public static final short CUBE_MAP = 1;

  public static final String[] NAMES = { "Standard2d", "CubeMap" };

  /**
   * Values outside 0..1, including negatives, throw ArrayIndexOutOfBoundsException.
   */
  public static String nameOf(int e) {
    return NAMES[e];
  }
}
