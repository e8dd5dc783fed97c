// Stand-in for Sceneform's Scene (obfuscated name; library not served): holds the nodes and its peek-touch listeners.
package xd;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class w_2 extends NodeParent {

    public final List<a_2> peekTouchListeners = new ArrayList<>();

    /** OnPeekTouchListener */
    public interface a_2 {
        void f0(m_2 hitTestResult, MotionEvent motionEvent);
    }

    /** addOnPeekTouchListener */
    public void B(a_2 listener) {
        if (!peekTouchListeners.contains(listener)) {
            peekTouchListeners.add(listener);
        }
    }

    /** Hands a touch to every peek listener; with no hit testing, the hit names no node. */
    public void dispatchTouchEvent(MotionEvent event) {
        m_2 hit = new m_2(null);
        for (a_2 listener : new ArrayList<>(peekTouchListeners)) {
            listener.f0(hit, event);
        }
    }
}
