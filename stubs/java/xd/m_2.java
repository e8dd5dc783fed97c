// Stand-in for Sceneform's HitTestResult (obfuscated name; library not served): the node a touch hit, if any.
package xd;

public class m_2 {
    public o_2 node;

    public m_2(o_2 node) {
        this.node = node;
    }
}
