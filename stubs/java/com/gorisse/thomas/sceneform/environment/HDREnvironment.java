// Stand-in for gorisse Sceneform's HDREnvironment (library not served).
package com.gorisse.thomas.sceneform.environment;

import com.google.android.filament.IndirectLight;
import com.google.android.filament.Skybox;

public class HDREnvironment extends Environment {
    public final float[] sphericalHarmonics;

    public HDREnvironment(Skybox skybox, IndirectLight indirectLight, float[] sphericalHarmonics) {
        super(skybox, indirectLight);
        this.sphericalHarmonics = sphericalHarmonics;
    }
}
