// Stand-in for EasyHttp's HttpRequest (library not served): the request API it carries, nothing of the engine yet.
package com.hjq.http.request;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

@SuppressWarnings("unchecked")
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private IRequestApi mRequestApi;

    /** Sets the API object whose fields become the request parameters. */
    public T api(@NonNull IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }
}
