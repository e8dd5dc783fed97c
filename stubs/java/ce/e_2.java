// Stand-in for Sceneform's Vector3 (obfuscated name; library not served): called members only.
package ce;

public class e_2 {
    public float x;
    public float y;
    public float z;

    public e_2() {
    }

    public e_2(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
