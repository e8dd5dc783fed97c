// Stand-in for Sceneform's RenderableInstance (obfuscated name; library not served): called members only.
package com.google.ar.sceneform.rendering;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public class a2_2 {
    public final y1_2 renderable;
    public boolean shadowCaster = true;

    public a2_2(y1_2 renderable) {
        this.renderable = renderable;
    }

    /** setShadowCaster */
    public void S(boolean castShadows) {
        this.shadowCaster = castShadows;
    }

    /** getMaterial */
    public Material B() {
        return renderable.material;
    }

    /** animate(repeat): an animator over the model's timeline (no frames are drawn here). */
    public ObjectAnimator m(boolean repeat) {
        ObjectAnimator animator = new ObjectAnimator();
        animator.setFloatValues(0f, 1f);
        animator.setDuration(1000);
        if (repeat) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        return animator;
    }
}
