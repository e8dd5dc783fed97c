// Stand-in for EasyHttp's EasyLog (library not served): called members only, printed with android.util.Log.
package com.hjq.http;

import android.util.Log;

import com.hjq.http.request.HttpRequest;

public final class EasyLog {

    private static final String TAG = "EasyHttp";

    private EasyLog() {}

    /** Prints one line of the request's log. */
    public static void printLog(HttpRequest<?> httpRequest, String log) {
        Log.d(TAG, String.valueOf(log));
    }

    /** Prints a JSON text of the request's log, as received. */
    public static void printJson(HttpRequest<?> httpRequest, String json) {
        Log.d(TAG, String.valueOf(json));
    }
}
