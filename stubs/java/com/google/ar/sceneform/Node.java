// Stand-in for Sceneform's Node (library not served): called members only, no rendering.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.RenderableInstance;

public class Node extends NodeParent {
    public NodeParent parent;
    public String name;
    public Vector3 localPosition = new Vector3();
    public Vector3 localScale = new Vector3(1f, 1f, 1f);
    public Quaternion localRotation = new Quaternion();
    public RenderableInstance renderableInstance;

    /** setParent: detaches from the old parent first; null detaches only. */
    public void setParent(NodeParent newParent) {
        if (parent != null) {
            parent.children.remove(this);
        }
        parent = newParent;
        if (newParent != null) {
            newParent.children.add(this);
        }
    }

    /** setName */
    public void setName(String name) {
        this.name = name;
    }

    /** setLocalPosition */
    public void setLocalPosition(Vector3 position) {
        this.localPosition = position;
    }

    /** setLocalRotation */
    public void setLocalRotation(Quaternion rotation) {
        this.localRotation = rotation;
    }

    /** setLocalScale */
    public void setLocalScale(Vector3 scale) {
        this.localScale = scale;
    }

    /** setRenderable: the instance of the renderable this node shows (null removes it). */
    public RenderableInstance setRenderable(Renderable renderable) {
        renderableInstance = renderable == null ? null : new RenderableInstance(renderable);
        return renderableInstance;
    }

    /** getRenderableInstance */
    public RenderableInstance getRenderableInstance() {
        return renderableInstance;
    }
}
