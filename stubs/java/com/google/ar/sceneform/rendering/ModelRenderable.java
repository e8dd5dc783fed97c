// Stand-in for Sceneform's ModelRenderable (library not served): the builder reads the glTF source; no rendering.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {

    public final Uri source;
    public final byte[] data;

    public ModelRenderable(Uri source, byte[] data) {
        this.source = source;
        this.data = data;
    }

    /** builder() */
    public static Builder builder() {
        return new Builder();
    }

    /** ModelRenderable.Builder */
    public static class Builder {
        private Context context;
        private Uri source;

        /** setSource(context, uri, isFilamentGltf): a Uri without scheme names an asset. */
        public Builder setSource(Context context, Uri source, boolean isFilamentGltf) {
            this.context = context;
            this.source = source;
            return this;
        }

        /** setIsFilamentGltf */
        public Builder setIsFilamentGltf(boolean isFilamentGltf) {
            // The flag is ignored in this stub, while Sceneform's builder keeps it to choose how
            // the source is loaded.
            return this;
        }

        /** setAsyncLoadEnabled */
        public Builder setAsyncLoadEnabled(boolean async) {
            return this;
        }

        /** build(): completes with the model once its file reads as glTF (binary or JSON). */
        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> future = new CompletableFuture<>();
            try {
                // The whole file is read on the calling thread and the future completes before
                // returning, unlike Sceneform, which loads the model in the background.
                byte[] bytes = read(context, source);
                boolean glb = bytes.length >= 4 && bytes[0] == 'g' && bytes[1] == 'l' && bytes[2] == 'T' && bytes[3] == 'F';
                boolean json = bytes.length > 0 && new String(bytes, 0, Math.min(bytes.length, 64), "UTF-8").trim().startsWith("{");
                if (!glb && !json) {
                    throw new IOException("Not a glTF model: " + source);
                }
                future.complete(new ModelRenderable(source, bytes));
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
