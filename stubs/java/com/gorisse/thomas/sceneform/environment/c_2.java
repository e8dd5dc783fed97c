// Stand-in for gorisse Sceneform's Environment (obfuscated name; library not served): a skybox and an indirect light.
package com.gorisse.thomas.sceneform.environment;

import com.google.android.filament.IndirectLight;
import com.google.android.filament.Skybox;

public class c_2 {
    /** Sceneform's default indirect light intensity. */
    public static final float DEFAULT_INDIRECT_LIGHT_INTENSITY = 30_000f;

    public final Skybox skybox;
    public final IndirectLight indirectLight;

    public c_2(Skybox skybox, IndirectLight indirectLight) {
        this.skybox = skybox;
        this.indirectLight = indirectLight;
    }

    public static c_2 createDefault() {
        return new c_2(null, new IndirectLight(DEFAULT_INDIRECT_LIGHT_INTENSITY));
    }

    /** getSkybox */
    public Skybox h() {
        return skybox;
    }

    /** getIndirectLight */
    public IndirectLight d() {
        return indirectLight;
    }
}
