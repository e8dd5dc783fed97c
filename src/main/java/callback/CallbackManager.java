package callback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The screens that want to hear about the printer link; the Bluetooth client tells each of them.
 */
public final class CallbackManager {

    private static volatile CallbackManager instance;

    private final List<ConnectionCallback> callbacks = new CopyOnWriteArrayList<>();

    private CallbackManager() {}

    public static CallbackManager getInstance() {
        if (instance == null) {
            synchronized (CallbackManager.class) {
                if (instance == null) {
                    instance = new CallbackManager();
                }
            }
        }
        return instance;
    }

    public void register(ConnectionCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregister(ConnectionCallback callback) {
        callbacks.remove(callback);
    }

    /** A live view: safe to iterate while callbacks register or unregister. */
    public List<ConnectionCallback> getCallbacks() {
        return callbacks;
    }
}
