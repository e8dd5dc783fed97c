// Stand-in for Filament's Skybox (library not served): the environment image as decoded bytes' size only.
package com.google.android.filament;

public class Skybox {
    public final int sourceBytes;

    public Skybox(int sourceBytes) {
        this.sourceBytes = sourceBytes;
    }
}
