// Stand-in for Sceneform's NodeParent (library not served): what a node can be attached to (the scene or another node).
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeParent {
    public final List<Node> children = new ArrayList<>();

    /** addChild: moves the node under this parent. */
    public void addChild(Node child) {
        child.setParent(this);
    }
}
