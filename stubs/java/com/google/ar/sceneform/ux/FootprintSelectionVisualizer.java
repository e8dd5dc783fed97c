// Stand-in for Sceneform-ux's FootprintSelectionVisualizer (library not served): shows which node is selected.
package com.google.ar.sceneform.ux;

public class FootprintSelectionVisualizer {
    public TransformableNode shownOn;

    public void applySelectionVisual(TransformableNode node) {
        shownOn = node;
    }

    public void removeSelectionVisual(TransformableNode node) {
        if (shownOn == node) {
            shownOn = null;
        }
    }
}
