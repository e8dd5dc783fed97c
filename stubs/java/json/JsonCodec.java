// Stand-in for GsonFactory, the shared-Gson holder (library not served; decompiled as json.JsonCodec): called members only.
package json;

import com.google.gson.Gson;

public final class JsonCodec {

    private static volatile Gson sGson;

    private JsonCodec() {}

    /** The one shared Gson instance. */
    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (JsonCodec.class) {
                if (sGson == null) {
                    sGson = new Gson();
                }
            }
        }
        return sGson;
    }
}
