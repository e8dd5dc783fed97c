// Stand-in for Sceneform's Material (library not served): keeps the parameters set on it.
package com.google.ar.sceneform.rendering;

import java.util.HashMap;
import java.util.Map;

public class Material {
    public final Map<String, Object> parameters = new HashMap<>();

    /** setBaseColorTexture */
    public void setBaseColorTexture(Texture texture) {
        parameters.put("baseColor", texture);
    }

    /** setFloat4(name, color) */
    public void setFloat4(String name, Color color) {
        parameters.put(name, color);
    }
}
