// Stand-in for gorisse Sceneform's HDRLoader.loadEnvironmentAsync extension (library not served): reads the .hdr asset, no image-based lighting.
package com.gorisse.thomas.sceneform.environment;

import android.content.Context;

import com.google.android.filament.IndirectLight;
import com.google.android.filament.Skybox;
import com.google.android.filament.utils.HDRLoader;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HDREnvironmentKt {
    private HDREnvironmentKt() {
    }

    /**
     * loadEnvironmentAsync(hdrFileLocation, specularFilter, lifecycle scope, onResult): an environment
     * whose skybox comes from the Radiance (.hdr) asset; a missing or non-HDR file gives no result.
     */
    public static void loadEnvironmentAsync(HDRLoader loader, Context context, String hdrFileLocation, boolean specularFilter,
                         Object lifecycleScope, Function1<? super HDREnvironment, Unit> onResult) {
        int size = 0;
        try (InputStream in = context.getAssets().open(hdrFileLocation)) {
            byte[] head = new byte[10];
            int n = in.read(head);
            String magic = n > 0 ? new String(head, 0, n, "ISO-8859-1") : "";
            if (!magic.startsWith("#?")) {
                return;
            }
            size = n;
            byte[] buf = new byte[8192];
            int r;
            while ((r = in.read(buf)) != -1) {
                size += r;
            }
        } catch (IOException e) {
            return;
        }
        onResult.invoke(new HDREnvironment(new Skybox(size), new IndirectLight(Environment.DEFAULT_INDIRECT_LIGHT_INTENSITY), null));
    }
}
