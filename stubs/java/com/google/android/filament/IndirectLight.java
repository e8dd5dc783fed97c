// Stand-in for Filament's IndirectLight (library not served): called members only.
package com.google.android.filament;

public class IndirectLight {
    private float intensity;

    public IndirectLight(float intensity) {
        this.intensity = intensity;
    }

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
