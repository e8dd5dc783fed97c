// Stand-in for OpenCV's Android OpenCVLoader: loads the JVM build's native library (org.openpnp:opencv).
package org.opencv.android;

public class OpenCVLoader {

    /** Loads the native library once; false when it cannot be loaded on this machine. */
    public static boolean initDebug() {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
