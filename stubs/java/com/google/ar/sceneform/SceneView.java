// Stand-in for Sceneform's SceneView (library not served): a view holding a scene of nodes; no rendering.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.gorisse.thomas.sceneform.environment.Environment;

public class SceneView extends SurfaceView {

    /** FrameRate */
    public enum FrameRate {
        FULL, HALF, THIRD
    }

    public final Scene scene = new Scene();
    public FrameRate frameRate = FrameRate.FULL;
    public boolean resumed;
    public boolean destroyed;
    /** The lighting environment (set through com.gorisse.thomas.sceneform.SceneViewKt). */
    public Environment environment = Environment.createDefault();

    public SceneView(Context context) {
        super(context);
    }

    public SceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** getScene */
    public Scene getScene() {
        return scene;
    }

    /** setFrameRateFactor */
    public void setFrameRateFactor(FrameRate frameRate) {
        this.frameRate = frameRate;
    }

    /** resume */
    public void resume() {
        resumed = true;
    }

    /** pause */
    public void pause() {
        resumed = false;
    }

    /** destroy */
    public void destroy() {
        resumed = false;
        destroyed = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scene.dispatchTouchEvent(event);
        return true;
    }
}
