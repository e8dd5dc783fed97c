package animation.schema;

/**
 * Selects which type of source is referenced inside an AnimSourceList.
 */
public final class AnimSourceType {
  public static final byte NONE = 0;
  public static final byte FILE_NAME = 1;
  public static final byte EMBEDDED = 2;

  public static final String[] names = { "NONE", "AnimSourceFileName", "AnimSourceEmbedded", };

  /**
   * Indexes names by the type value. Anything outside 0 to 2 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static String name(int e) { return names[e]; }
}
