package callback;

/**
 * Told when the printer link comes up or goes down (registered with CallbackManager).
 */
public interface ConnectionCallback {

    void onConnected();

    void onDisconnected();
}
