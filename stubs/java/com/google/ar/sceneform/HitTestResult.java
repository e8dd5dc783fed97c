// Stand-in for Sceneform's HitTestResult (library not served): the node a touch hit, if any.
package com.google.ar.sceneform;

public class HitTestResult {
    public Node node;

    public HitTestResult(Node node) {
        this.node = node;
    }
}
