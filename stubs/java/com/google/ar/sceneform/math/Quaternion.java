// Stand-in for Sceneform's Quaternion (library not served): called members only.
package com.google.ar.sceneform.math;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1f;

    public Quaternion() {
    }

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /** Rotation of the given degrees about the (normalised) axis. */
    public static Quaternion axisAngle(Vector3 axis, float degrees) {
        double len = Math.sqrt(axis.x * axis.x + axis.y * axis.y + axis.z * axis.z);
        double half = Math.toRadians(degrees) / 2.0;
        double s = len == 0 ? 0 : Math.sin(half) / len;
        return new Quaternion((float) (axis.x * s), (float) (axis.y * s), (float) (axis.z * s), (float) Math.cos(half));
    }
}
