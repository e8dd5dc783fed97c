/*
 * Holds compile-time build settings: a package name string, a release build type, and debugging
 * switched off.
 */
package app.media;

public final class Constants {
  public static final String LIBRARY_PACKAGE = "com.yalantis.ucrop";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
