// Stand-in for Sceneform's Node (obfuscated name; library not served): called members only, no rendering.
package xd;

import ce.c_2;
import ce.e_2;
import com.google.ar.sceneform.rendering.a2_2;
import com.google.ar.sceneform.rendering.y1_2;

public class o_2 extends NodeParent {
    public NodeParent parent;
    public String name;
    public e_2 localPosition = new e_2();
    public e_2 localScale = new e_2(1f, 1f, 1f);
    public c_2 localRotation = new c_2();
    public a2_2 renderableInstance;

    /** setParent: detaches from the old parent first; null detaches only. */
    public void M0(NodeParent newParent) {
        if (parent != null) {
            parent.children.remove(this);
        }
        parent = newParent;
        if (newParent != null) {
            newParent.children.add(this);
        }
    }

    /** setName */
    public void J0(String name) {
        this.name = name;
    }

    /** setLocalPosition */
    public void E0(e_2 position) {
        this.localPosition = position;
    }

    /** setLocalRotation */
    public void F0(c_2 rotation) {
        this.localRotation = rotation;
    }

    /** setLocalScale */
    public void G0(e_2 scale) {
        this.localScale = scale;
    }

    /** setRenderable: the instance of the renderable this node shows (null removes it). */
    public a2_2 N0(y1_2 renderable) {
        renderableInstance = renderable == null ? null : new a2_2(renderable);
        return renderableInstance;
    }

    /** getRenderableInstance */
    public a2_2 Y() {
        return renderableInstance;
    }
}
