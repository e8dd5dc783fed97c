package node;

import ge.f0_2;
import transform.ChannelTable;

/**
 * The model's node in the 3D previews: a transformable node that keeps the radius it is moved on.
 */
public class ModelNode extends f0_2 {

    public final float radius;

    public ModelNode(float radius, ChannelTable transformationSystem) {
        super(transformationSystem);
        this.radius = radius;
    }
}
