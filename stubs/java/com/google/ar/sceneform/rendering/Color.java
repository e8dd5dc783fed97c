// Stand-in for Sceneform's Color (library not served): called members only.
package com.google.ar.sceneform.rendering;

public class Color {
    public float r;
    public float g;
    public float b;
    public float a = 1f;

    public Color(float r, float g, float b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    /** From an sRGB ARGB int, as 0..1 components. */
    public Color(int argb) {
        this.a = ((argb >>> 24) & 0xff) / 255f;
        this.r = ((argb >> 16) & 0xff) / 255f;
        this.g = ((argb >> 8) & 0xff) / 255f;
        this.b = (argb & 0xff) / 255f;
    }
}
