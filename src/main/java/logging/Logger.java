package logging;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * The app's logger, printed with android.util.Log (also called as log.Logger and logger.Logger).
 * Messages with arguments are formatted with String.format; a tag set by tag() applies to the next
 * line only, as in Timber.
 */
public final class Logger {

    private static final String DEFAULT_TAG = "Logger";

    /** One-shot tag for the next static call. */
    private static final ThreadLocal<String> NEXT_TAG = new ThreadLocal<>();

    private Logger() {}

    /** A logger whose next lines carry the given tag; the tag also applies to the next static call. */
    public static Tagged t(String tag) {
        NEXT_TAG.set(tag);
        return new Tagged(tag == null ? DEFAULT_TAG : tag);
    }

    public static Tagged tag(String tag) {
        return t(tag);
    }

    public static Tagged tagged(String tag) {
        return t(tag);
    }

    public static void d(String message, Object... args) {
        print(Log.DEBUG, takeTag(), format(message, args), null);
    }

    public static void debug(String message, Object... args) {
        d(message, args);
    }

    public static void debugFormat(String message, Object... args) {
        d(message, args);
    }

    public static void log(String message, Object... args) {
        d(message, args);
    }

    public static void i(String message, Object... args) {
        print(Log.INFO, takeTag(), format(message, args), null);
    }

    public static void i(Throwable t) {
        print(Log.INFO, takeTag(), null, t);
    }

    public static void info(String message, Object... args) {
        i(message, args);
    }

    public static void warn(String message, Object... args) {
        print(Log.WARN, takeTag(), format(message, args), null);
    }

    public static void warn(Throwable t) {
        print(Log.WARN, takeTag(), null, t);
    }

    public static void e(String message, Object... args) {
        print(Log.ERROR, takeTag(), format(message, args), null);
    }

    public static void e(Throwable t) {
        print(Log.ERROR, takeTag(), null, t);
    }

    public static void error(String message, Object... args) {
        e(message, args);
    }

    public static void error(Throwable t) {
        e(t);
    }

    /** Logs a caught throwable with its stack trace at error level. */
    public static void exception(Throwable t) {
        e(t);
    }

    public static void printException(Throwable t) {
        e(t);
    }

    public static void printStackTrace(Throwable t) {
        e(t);
    }

    /** Lines logged under one tag. */
    public static final class Tagged {

        private final String mTag;

        Tagged(String tag) {
            mTag = tag;
        }

        /** Logs a JSON text at debug level, indented when it parses, as it came otherwise. */
        public void json(String json) {
            NEXT_TAG.remove();
            Log.d(mTag, prettyJson(json));
        }

        /** Logs a message at debug level. */
        public void d(String message, Object... args) {
            NEXT_TAG.remove();
            print(Log.DEBUG, mTag, format(message, args), null);
        }

        public void debug(String message, Object... args) {
            d(message, args);
        }

        public void log(String message, Object... args) {
            d(message, args);
        }

        public void info(String message, Object... args) {
            NEXT_TAG.remove();
            print(Log.INFO, mTag, format(message, args), null);
        }

        public void error(String message, Object... args) {
            NEXT_TAG.remove();
            print(Log.ERROR, mTag, format(message, args), null);
        }

        public void error(Throwable t) {
            NEXT_TAG.remove();
            print(Log.ERROR, mTag, null, t);
        }
    }

    private static String takeTag() {
        String tag = NEXT_TAG.get();
        NEXT_TAG.remove();
        return tag == null ? DEFAULT_TAG : tag;
    }

    private static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(Locale.getDefault(), message, args);
        } catch (RuntimeException e) {
            // A message whose placeholders don't fit its arguments is printed as it came.
            return message;
        }
    }

    private static void print(int priority, String tag, String message, Throwable t) {
        if (t != null) {
            message = (message == null ? "" : message + "\n") + Log.getStackTraceString(t);
        }
        Log.println(priority, tag, message == null ? "null" : message);
    }

    private static String prettyJson(String json) {
        if (json == null) {
            return "null";
        }
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                return new JSONObject(text).toString(2);
            }
            if (text.startsWith("[")) {
                return new JSONArray(text).toString(2);
            }
        } catch (JSONException ignored) {
            // Not JSON after all: logged as it came.
        }
        return json;
    }
}
