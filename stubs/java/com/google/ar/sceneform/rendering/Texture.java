// Stand-in for Sceneform's Texture (library not served): called members only; holds the bitmap, no GPU upload.
package com.google.ar.sceneform.rendering;

import android.graphics.Bitmap;

import java.util.concurrent.CompletableFuture;

public class Texture {
    public final Bitmap bitmap;
    public final Sampler sampler;
    public final Usage usage;

    Texture(Bitmap bitmap, Sampler sampler, Usage usage) {
        this.bitmap = bitmap;
        this.sampler = sampler;
        this.usage = usage;
    }

    /** builder() */
    public static Builder builder() {
        return new Builder();
    }

    public enum Usage {
        COLOR_MAP, NORMAL_MAP, DATA
    }

    public static class Builder {
        /** usage */
        public Usage usage = Usage.COLOR_MAP;
        /** sampler */
        public Sampler sampler = Sampler.builder().build();
        private Bitmap bitmap;

        public Builder setSource(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /** setUsage */
        public Builder setUsage(Usage usage) {
            this.usage = usage;
            return this;
        }

        /** setSampler */
        public Builder setSampler(Sampler sampler) {
            this.sampler = sampler;
            return this;
        }

        /** build(): fails without a source bitmap. */
        public CompletableFuture<Texture> build() {
            CompletableFuture<Texture> future = new CompletableFuture<>();
            if (bitmap == null) {
                future.completeExceptionally(new IllegalStateException("Texture must have a source."));
            } else {
                // Only the bitmap is kept and no GPU texture is made, unlike Sceneform, which
                // uploads the bitmap when the texture is built.
                future.complete(new Texture(bitmap, sampler, usage));
            }
            return future;
        }
    }

    public static class Sampler {
        public final MinFilter minFilter;
        public final MagFilter magFilter;
        public final WrapMode wrapMode;

        Sampler(MinFilter minFilter, MagFilter magFilter, WrapMode wrapMode) {
            this.minFilter = minFilter;
            this.magFilter = magFilter;
            this.wrapMode = wrapMode;
        }

        /** builder() */
        public static Builder builder() {
            return new Builder();
        }

        public enum MinFilter {
            NEAREST, LINEAR, NEAREST_MIPMAP_NEAREST, LINEAR_MIPMAP_NEAREST, NEAREST_MIPMAP_LINEAR, LINEAR_MIPMAP_LINEAR
        }

        public enum MagFilter {
            NEAREST, LINEAR
        }

        public enum WrapMode {
            CLAMP_TO_EDGE, REPEAT, MIRRORED_REPEAT
        }

        public static class Builder {
            private MinFilter minFilter = MinFilter.LINEAR_MIPMAP_LINEAR;
            private MagFilter magFilter = MagFilter.LINEAR;
            private WrapMode wrapMode = WrapMode.CLAMP_TO_EDGE;

            public Builder setMinFilter(MinFilter minFilter) {
                this.minFilter = minFilter;
                return this;
            }

            public Builder setMagFilter(MagFilter magFilter) {
                this.magFilter = magFilter;
                return this;
            }

            /** setWrapMode */
            public Builder setWrapMode(WrapMode wrapMode) {
                this.wrapMode = wrapMode;
                return this;
            }

            /** build() */
            public Sampler build() {
                return new Sampler(minFilter, magFilter, wrapMode);
            }
        }
    }
}
