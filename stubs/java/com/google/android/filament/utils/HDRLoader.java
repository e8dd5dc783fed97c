// Stand-in for Filament's HDRLoader (library not served): the singleton the environment loader is called on.
package com.google.android.filament.utils;

public final class HDRLoader {
    public static final HDRLoader INSTANCE = new HDRLoader();

    private HDRLoader() {
    }
}
