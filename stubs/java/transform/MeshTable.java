// Stand-in for Sceneform-ux's FootprintSelectionVisualizer (renamed; library not served): shows which node is selected.
package transform;

import ge.f0_2;

public class MeshTable {
    public f0_2 shownOn;

    public void applySelectionVisual(f0_2 node) {
        shownOn = node;
    }

    public void removeSelectionVisual(f0_2 node) {
        if (shownOn == node) {
            shownOn = null;
        }
    }
}
