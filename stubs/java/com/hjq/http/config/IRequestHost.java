// Stand-in for EasyHttp's IRequestHost (library not served): called members only.
package com.hjq.http.config;

import androidx.annotation.NonNull;

public interface IRequestHost {

    /** Base URL the request path is appended to. */
    @NonNull
    String getHost();
}
