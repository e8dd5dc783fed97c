// Stand-in for Sceneform's Quaternion (obfuscated name; library not served): called members only.
package ce;

public class c_2 {
    public float x;
    public float y;
    public float z;
    public float w = 1f;

    public c_2() {
    }

    public c_2(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /** Rotation of the given degrees about the (normalised) axis. */
    public static c_2 b(e_2 axis, float degrees) {
        double len = Math.sqrt(axis.x * axis.x + axis.y * axis.y + axis.z * axis.z);
        double half = Math.toRadians(degrees) / 2.0;
        double s = len == 0 ? 0 : Math.sin(half) / len;
        return new c_2((float) (axis.x * s), (float) (axis.y * s), (float) (axis.z * s), (float) Math.cos(half));
    }
}
