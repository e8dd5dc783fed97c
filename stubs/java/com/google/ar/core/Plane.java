// Stand-in for ARCore's Plane (library not served): a detected surface.
package com.google.ar.core;

public class Plane {

    public enum Type {
        HORIZONTAL_UPWARD_FACING, HORIZONTAL_DOWNWARD_FACING, VERTICAL
    }

    public final Type type;

    public Plane(Type type) {
        this.type = type;
    }
}
