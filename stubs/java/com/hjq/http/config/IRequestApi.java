// Stand-in for EasyHttp's IRequestApi (library not served): called members only.
package com.hjq.http.config;

import androidx.annotation.NonNull;

public interface IRequestApi {

    /** Path of the request, appended to the host. */
    @NonNull
    String getApi();
}
