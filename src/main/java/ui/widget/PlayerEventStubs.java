/*
 * Static handlers for six player events, each taking a PlayerView.PlayerListener and the
 * PlayerView; every body is empty, so calling any of them changes nothing and none of them calls
 * the listener.
 */
package ui.widget;

import com.galmedex.eztattooprinter.widget.PlayerView;

public final class PlayerEventStubs {

    public static void onStart(PlayerView.PlayerListener listener, PlayerView view) {
    }

    public static void onPause(PlayerView.PlayerListener listener, PlayerView view) {
    }

    public static void onStop(PlayerView.PlayerListener listener, PlayerView view) {
    }

    public static void onComplete(PlayerView.PlayerListener listener, PlayerView view) {
    }

    public static void onError(PlayerView.PlayerListener listener, PlayerView view) {
    }

    public static void onRelease(PlayerView.PlayerListener listener, PlayerView view) {
    }
}
