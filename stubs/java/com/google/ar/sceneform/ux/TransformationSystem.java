// Stand-in for Sceneform-ux's TransformationSystem (library not served): keeps the selected node; touches select the node they hit.
package com.google.ar.sceneform.ux;

import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

public class TransformationSystem {
    public final DisplayMetrics displayMetrics;
    public final FootprintSelectionVisualizer selectionVisualizer;
    public TransformableNode selectedNode;

    public TransformationSystem(DisplayMetrics displayMetrics, FootprintSelectionVisualizer selectionVisualizer) {
        this.displayMetrics = displayMetrics;
        this.selectionVisualizer = selectionVisualizer;
    }

    public boolean selectNode(TransformableNode node) {
        if (selectedNode != null) {
            selectionVisualizer.removeSelectionVisual(selectedNode);
        }
        selectedNode = node;
        if (node != null) {
            selectionVisualizer.applySelectionVisual(node);
        }
        return true;
    }

    public void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
        // A touch-down on a TransformableNode selects it directly, while the library hands touches
        // to its gesture recognizers.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN
                && hitTestResult != null && hitTestResult.node instanceof TransformableNode) {
            selectNode((TransformableNode) hitTestResult.node);
        }
    }
}
