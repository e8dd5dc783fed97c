/*
 * Maps the int codes 0 to 2 to names, and nameOf throws ArrayIndexOutOfBoundsException for any
 * other id.
 */
package app.schema;

public final class TriState {
  public static final int UNSET = 0;
  public static final int TRUE = 1;
  public static final int FALSE = 2;
  public static final String NAMES[] = {
    "Unset",
    "True",
    "False"
  };

  public static String nameOf(int id) {
    return NAMES[id];
  }
};
