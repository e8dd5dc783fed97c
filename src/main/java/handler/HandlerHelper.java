package handler;

import android.os.SystemClock;

/**
 * The bodies of HandlerHost's methods, for hosts that call them directly.
 */
public final class HandlerHelper {

    private HandlerHelper() {}

    public static boolean post(HandlerHost host, Runnable runnable) {
        return postDelayed(host, runnable, 0);
    }

    public static boolean postDelayed(HandlerHost host, Runnable runnable, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return postAtTime(host, runnable, SystemClock.uptimeMillis() + delayMillis);
    }

    public static boolean postAtTime(HandlerHost host, Runnable runnable, long uptimeMillis) {
        // The host is the token, so its tasks can be removed together.
        return host.getHandler().postAtTime(runnable, host, uptimeMillis);
    }

    public static void cancelTask(HandlerHost host, Runnable runnable) {
        host.getHandler().removeCallbacks(runnable);
    }

    public static void cancelAllTasks(HandlerHost host) {
        host.getHandler().removeCallbacksAndMessages(host);
    }
}
