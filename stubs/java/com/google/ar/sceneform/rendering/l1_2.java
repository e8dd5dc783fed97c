// Stand-in for Sceneform's ModelRenderable (obfuscated name; library not served): the builder reads the glTF source; no rendering.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CompletableFuture;

public class l1_2 extends y1_2 {

    public final Uri source;
    public final byte[] data;

    public l1_2(Uri source, byte[] data) {
        this.source = source;
        this.data = data;
    }

    /** builder() */
    public static b_2 D() {
        return new b_2();
    }

    /** ModelRenderable.Builder */
    public static class b_2 {
        private Context context;
        private Uri source;

        /** setSource(context, uri, isFilamentGltf): a Uri without scheme names an asset. */
        public b_2 x(Context context, Uri source, boolean isFilamentGltf) {
            this.context = context;
            this.source = source;
            return this;
        }

        /** setIsFilamentGltf */
        public b_2 v(boolean isFilamentGltf) {
            return this;
        }

        /** setAsyncLoadEnabled */
        public b_2 t(boolean async) {
            return this;
        }

        /** build(): completes with the model once its file reads as glTF (binary or JSON). */
        public CompletableFuture<l1_2> h() {
            CompletableFuture<l1_2> future = new CompletableFuture<>();
            try {
                byte[] bytes = read(context, source);
                boolean glb = bytes.length >= 4 && bytes[0] == 'g' && bytes[1] == 'l' && bytes[2] == 'T' && bytes[3] == 'F';
                boolean json = bytes.length > 0 && new String(bytes, 0, Math.min(bytes.length, 64), "UTF-8").trim().startsWith("{");
                if (!glb && !json) {
                    throw new IOException("Not a glTF model: " + source);
                }
                future.complete(new l1_2(source, bytes));
            } catch (Exception e) {
                future.completeExceptionally(e);
            }
            return future;
        }
    }

    static byte[] read(Context context, Uri uri) throws IOException {
        InputStream in = uri.getScheme() == null
                ? context.getAssets().open(uri.getPath())
                : context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int r;
            while ((r = in.read(buf)) != -1) {
                out.write(buf, 0, r);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
