// Stand-in for EasyHttp's IRequestCache (library not served): called members only.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.CacheMode;

public interface IRequestCache {

    /** Cache mode of the request. */
    @NonNull
    CacheMode getCacheMode();

    /** How long a cached result stays valid, in milliseconds. */
    long getCacheTime();
}
