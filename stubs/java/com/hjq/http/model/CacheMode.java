// Stand-in for EasyHttp's CacheMode (library not served): called members only.
package com.hjq.http.model;

public enum CacheMode {

    /** Follow the HTTP cache headers. */
    DEFAULT,

    /** Never read or write the cache. */
    NO_CACHE
}
