// Stand-in for Sceneform-ux's TransformationSystem (renamed; library not served): keeps the selected node; touches select the node they hit.
package transform;

import android.util.DisplayMetrics;
import android.view.MotionEvent;

import ge.f0_2;
import xd.m_2;

public class ChannelTable {
    public final DisplayMetrics displayMetrics;
    public final MeshTable selectionVisualizer;
    public f0_2 selectedNode;

    public ChannelTable(DisplayMetrics displayMetrics, MeshTable selectionVisualizer) {
        this.displayMetrics = displayMetrics;
        this.selectionVisualizer = selectionVisualizer;
    }

    public boolean selectNode(f0_2 node) {
        if (selectedNode != null) {
            selectionVisualizer.removeSelectionVisual(selectedNode);
        }
        selectedNode = node;
        if (node != null) {
            selectionVisualizer.applySelectionVisual(node);
        }
        return true;
    }

    public void onTouch(m_2 hitTestResult, MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN
                && hitTestResult != null && hitTestResult.node instanceof f0_2) {
            selectNode((f0_2) hitTestResult.node);
        }
    }
}
