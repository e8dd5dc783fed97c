// Stand-in for ARCore's HitResult (library not served): where a tap met a plane.
package com.google.ar.core;

public class HitResult {
    public final float x;
    public final float y;

    public HitResult(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Anchor createAnchor() {
        return new Anchor(x, y);
    }
}
