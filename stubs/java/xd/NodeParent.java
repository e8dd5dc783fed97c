// Stand-in for Sceneform's NodeParent (library not served): what a node can be attached to (the scene or another node).
package xd;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeParent {
    public final List<o_2> children = new ArrayList<>();

    /** addChild: moves the node under this parent. */
    public void j(o_2 child) {
        child.M0(this);
    }
}
