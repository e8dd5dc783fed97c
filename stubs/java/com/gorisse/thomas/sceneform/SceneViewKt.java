// Stand-in for gorisse Sceneform's SceneView environment extensions (library not served).
package com.gorisse.thomas.sceneform;

import com.google.ar.sceneform.SceneView;
import com.gorisse.thomas.sceneform.environment.Environment;

public final class SceneViewKt {
    private SceneViewKt() {
    }

    /** getEnvironment */
    public static Environment getEnvironment(SceneView view) {
        return view.environment;
    }

    /** setEnvironment */
    public static void setEnvironment(SceneView view, Environment environment) {
        view.environment = environment;
    }
}
