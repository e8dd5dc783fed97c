/*
 * Keeps one global ImageLoader in a static field, and reset() clears that field back to null.
 */
package app.media;

public final class ImageLoaderRegistry {

    public static ImageLoader loader;

    public static void reset() {
        loader = null;
    }
}
