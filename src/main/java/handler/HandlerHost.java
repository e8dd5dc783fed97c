package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A class that posts work to the main thread. Tasks are posted with the host as their token, so
 * cancelAllTasks/removeAllCallbacks removes only this host's tasks.
 */
public interface HandlerHost {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    default Handler getHandler() {
        return HANDLER;
    }

    default boolean post(Runnable runnable) {
        return HandlerHelper.post(this, runnable);
    }

    default boolean postDelayed(Runnable runnable, long delayMillis) {
        return HandlerHelper.postDelayed(this, runnable, delayMillis);
    }

    default boolean postAtTime(Runnable runnable, long uptimeMillis) {
        return HandlerHelper.postAtTime(this, runnable, uptimeMillis);
    }

    default void removeCallbacks(Runnable runnable) {
        HandlerHelper.cancelTask(this, runnable);
    }

    default void removeAllCallbacks() {
        HandlerHelper.cancelAllTasks(this);
    }

    default void cancelTask(Runnable runnable) {
        HandlerHelper.cancelTask(this, runnable);
    }

    default void cancelAllTasks() {
        HandlerHelper.cancelAllTasks(this);
    }
}
