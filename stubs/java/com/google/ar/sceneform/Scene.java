// Stand-in for Sceneform's Scene (library not served): holds the nodes and its peek-touch listeners.
package com.google.ar.sceneform;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class Scene extends NodeParent {

    public final List<OnPeekTouchListener> peekTouchListeners = new ArrayList<>();

    /** OnPeekTouchListener */
    public interface OnPeekTouchListener {
        void onPeekTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    /** addOnPeekTouchListener */
    public void addOnPeekTouchListener(OnPeekTouchListener listener) {
        if (!peekTouchListeners.contains(listener)) {
            peekTouchListeners.add(listener);
        }
    }

    /** Hands a touch to every peek listener; with no hit testing, the hit names no node. */
    public void dispatchTouchEvent(MotionEvent event) {
        HitTestResult hit = new HitTestResult(null);
        for (OnPeekTouchListener listener : new ArrayList<>(peekTouchListeners)) {
            listener.onPeekTouch(hit, event);
        }
    }
}
