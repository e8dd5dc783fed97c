// Stand-in for Sceneform's RenderableInstance (library not served): called members only.
package com.google.ar.sceneform.rendering;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public class RenderableInstance {
    public final Renderable renderable;
    public boolean shadowCaster = true;

    public RenderableInstance(Renderable renderable) {
        this.renderable = renderable;
    }

    /** setShadowCaster */
    public void setShadowCaster(boolean castShadows) {
        this.shadowCaster = castShadows;
    }

    /** getMaterial */
    public Material getMaterial() {
        return renderable.material;
    }

    /** animate(repeat): an animator over the model's timeline (no frames are drawn here). */
    public ObjectAnimator animate(boolean repeat) {
        ObjectAnimator animator = new ObjectAnimator();
        animator.setFloatValues(0f, 1f);
        animator.setDuration(1000);
        if (repeat) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        return animator;
    }
}
