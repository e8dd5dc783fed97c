// Stand-in for gorisse Sceneform's HDREnvironment (obfuscated name; library not served).
package com.gorisse.thomas.sceneform.environment;

import com.google.android.filament.IndirectLight;
import com.google.android.filament.Skybox;

public class a_2 extends c_2 {
    public final float[] sphericalHarmonics;

    public a_2(Skybox skybox, IndirectLight indirectLight, float[] sphericalHarmonics) {
        super(skybox, indirectLight);
        this.sphericalHarmonics = sphericalHarmonics;
    }
}
