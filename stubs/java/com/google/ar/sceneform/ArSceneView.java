// Stand-in for Sceneform's ArSceneView (library not served): a SceneView with an ARCore session; no camera.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;

import com.google.ar.core.Session;

public class ArSceneView extends SceneView {

    public final Session session;

    public ArSceneView(Context context) {
        this(context, null);
    }

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        session = new Session(context);
    }

    /** getSession */
    public Session getSession() {
        return session;
    }
}
