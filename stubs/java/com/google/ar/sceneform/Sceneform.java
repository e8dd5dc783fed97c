// Stand-in for Sceneform's Sceneform.isSupported (library not served).
package com.google.ar.sceneform;

import android.content.Context;
import android.os.Build;

public final class Sceneform {
    private Sceneform() {
    }

    /** Supported from API 24, as Sceneform requires. */
    public static boolean isSupported(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
