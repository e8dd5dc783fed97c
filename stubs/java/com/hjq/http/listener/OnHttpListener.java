// Stand-in for EasyHttp's OnHttpListener (library not served): called and overridden members only.
package com.hjq.http.listener;

import okhttp3.Call;

/** Callbacks of a request, all run on the main thread: start, then success or failure, then end. */
public interface OnHttpListener<T> {

    default void onHttpStart(Call call) {}

    void onHttpSuccess(T result);

    void onHttpFail(Throwable throwable);

    default void onHttpEnd(Call call) {}
}
