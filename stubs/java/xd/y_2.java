// Stand-in for Sceneform's Sceneform.isSupported (obfuscated name; library not served).
package xd;

import android.content.Context;
import android.os.Build;

public final class y_2 {
    private y_2() {
    }

    /** Supported from API 24, as Sceneform requires. */
    public static boolean a(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
