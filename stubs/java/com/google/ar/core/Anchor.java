// Stand-in for ARCore's Anchor (library not served): a fixed point where a hit was made.
package com.google.ar.core;

public class Anchor {
    public final float x;
    public final float y;

    public Anchor(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
