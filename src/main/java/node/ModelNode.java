package node;

import com.google.ar.sceneform.ux.TransformableNode;
import com.google.ar.sceneform.ux.TransformationSystem;

/**
 * The model's node in the 3D previews: a transformable node that keeps the radius it is moved on.
 */
public class ModelNode extends TransformableNode {

    public final float radius;

    public ModelNode(float radius, TransformationSystem transformationSystem) {
        super(transformationSystem);
        this.radius = radius;
    }
}
