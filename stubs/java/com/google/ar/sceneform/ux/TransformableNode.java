// Stand-in for Sceneform-ux's TransformableNode (library not served): called members only.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public class TransformableNode extends Node {
    public final TransformationSystem transformationSystem;

    public TransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    /** select */
    public boolean select() {
        return transformationSystem.selectNode(this);
    }
}
