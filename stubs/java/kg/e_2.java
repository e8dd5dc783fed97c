// Stand-in for gorisse Sceneform's SceneView environment extensions (obfuscated name; library not served).
package kg;

import com.google.ar.sceneform.SceneView;
import com.gorisse.thomas.sceneform.environment.c_2;

public final class e_2 {
    private e_2() {
    }

    /** getEnvironment */
    public static c_2 a(SceneView view) {
        return view.environment;
    }

    /** setEnvironment */
    public static void c(SceneView view, c_2 environment) {
        view.environment = environment;
    }
}
