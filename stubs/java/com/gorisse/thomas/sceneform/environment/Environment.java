// Stand-in for gorisse Sceneform's Environment (library not served): a skybox and an indirect light.
package com.gorisse.thomas.sceneform.environment;

import com.google.android.filament.IndirectLight;
import com.google.android.filament.Skybox;

public class Environment {
    /** Sceneform's default indirect light intensity. */
    public static final float DEFAULT_INDIRECT_LIGHT_INTENSITY = 30_000f;

    public final Skybox skybox;
    public final IndirectLight indirectLight;

    public Environment(Skybox skybox, IndirectLight indirectLight) {
        this.skybox = skybox;
        this.indirectLight = indirectLight;
    }

    public static Environment createDefault() {
        return new Environment(null, new IndirectLight(DEFAULT_INDIRECT_LIGHT_INTENSITY));
    }

    /** getSkybox */
    public Skybox getSkybox() {
        return skybox;
    }

    /** getIndirectLight */
    public IndirectLight getIndirectLight() {
        return indirectLight;
    }
}
