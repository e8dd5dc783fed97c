/*
 * Gives any type that implements Host access to resources, strings, drawables, colours, system
 * services and activity launches. Every helper asks the host for its context on each call, so
 * results follow whichever context the host returns at that moment.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Context look-ups for anything that holds a context (dialogs, adapters, fragments, screens).
 */
public final class ContextUtils {

    /** Something that can give its context. */
    public interface Host {
        Context getContext();
    }

    private ContextUtils() {}

    public static Context get(Host host) {
        return host.getContext();
    }

    public static Resources getResources(Host host) {
        return host.getContext().getResources();
    }

    public static String getString(Host host, int id) {
        return host.getContext().getString(id);
    }

    public static String getString(Host host, int id, Object... formatArgs) {
        // Goes through Resources so the arguments fill the resource's placeholders, e.g. a
        // resource with %d and the argument 3 gives the text with 3 in place.
        return getResources(host).getString(id, formatArgs);
    }

    public static Drawable getDrawable(Host host, int id) {
        return ContextCompat.getDrawable(host.getContext(), id);
    }

    public static int getColor(Host host, int id) {
        return ContextCompat.getColor(host.getContext(), id);
    }

    public static <S> S getSystemService(Host host, Class<S> serviceClass) {
        return ContextCompat.getSystemService(host.getContext(), serviceClass);
    }

    /** Starts the activity; from a non-activity context it opens in a new task. */
    public static void startActivity(Host host, Class<? extends Activity> clazz) {
        startActivity(host, new Intent(host.getContext(), clazz));
    }

    public static void startActivity(Host host, Intent intent) {
        Context context = host.getContext();
        // Starting an activity from a context that is not an activity, such as the application,
        // requires a new task. The flag is added to the caller's own intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
