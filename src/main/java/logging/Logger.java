package logging;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's logger, printed with android.util.Log. Only the members the code calls so far.
 */
public final class Logger {

    private static final String DEFAULT_TAG = "Logger";

    private Logger() {}

    /** A logger whose next lines carry the given tag. */
    public static Tagged t(String tag) {
        return new Tagged(tag == null ? DEFAULT_TAG : tag);
    }

    /** Lines logged under one tag. */
    public static final class Tagged {

        private final String mTag;

        Tagged(String tag) {
            mTag = tag;
        }

        /** Logs a JSON text at debug level, indented when it parses, as it came otherwise. */
        public void a(String json) {
            Log.d(mTag, prettyJson(json));
        }

        /** Logs a message at debug level. */
        public void d(String message) {
            Log.d(mTag, String.valueOf(message));
        }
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
