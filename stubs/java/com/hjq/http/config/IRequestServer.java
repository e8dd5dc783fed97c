// Stand-in for EasyHttp's IRequestServer (library not served): called members only.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.CacheMode;
import com.hjq.http.model.RequestBodyType;

public interface IRequestServer extends IRequestHost, IRequestClient, IRequestType, IRequestCache {

    /** Form body unless the server says otherwise. */
    @NonNull
    @Override
    default IRequestBodyStrategy getBodyType() {
        return RequestBodyType.FORM;
    }

    @NonNull
    @Override
    default CacheMode getCacheMode() {
        return CacheMode.DEFAULT;
    }

    /** Cached results never expire by default. */
    @Override
    default long getCacheTime() {
        return Long.MAX_VALUE;
    }
}
