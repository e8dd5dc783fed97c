// Stand-in for Sceneform's SceneView (library not served): a view holding a scene of nodes; no rendering.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.gorisse.thomas.sceneform.environment.c_2;

import xd.w_2;

public class SceneView extends SurfaceView {

    /** FrameRate */
    public enum a_2 {
        FULL, HALF, THIRD
    }

    public final w_2 scene = new w_2();
    public a_2 frameRate = a_2.FULL;
    public boolean resumed;
    public boolean destroyed;
    /** The lighting environment (set through kg.e_2). */
    public c_2 environment = c_2.createDefault();

    public SceneView(Context context) {
        super(context);
    }

    public SceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** getScene */
    public w_2 j() {
        return scene;
    }

    /** setFrameRateFactor */
    public void t(a_2 frameRate) {
        this.frameRate = frameRate;
    }

    /** resume */
    public void r() {
        resumed = true;
    }

    /** pause */
    public void o() {
        resumed = false;
    }

    /** destroy */
    public void b() {
        resumed = false;
        destroyed = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scene.dispatchTouchEvent(event);
        return true;
    }
}
