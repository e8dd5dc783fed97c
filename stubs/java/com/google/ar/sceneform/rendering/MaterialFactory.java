// Stand-in for Sceneform's MaterialFactory (library not served): called members only.
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public final class MaterialFactory {
    private MaterialFactory() {
    }

    /** makeOpaqueWithColor */
    public static CompletableFuture<Material> makeOpaqueWithColor(Context context, Color color) {
        Material material = new Material();
        material.setFloat4("color", color);
        return CompletableFuture.completedFuture(material);
    }
}
