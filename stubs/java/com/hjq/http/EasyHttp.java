// Stand-in for EasyHttp's EasyHttp entry point (library not served): called members only.
package com.hjq.http;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.DownloadRequest;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;

public final class EasyHttp {

    private EasyHttp() {}

    /** A GET request: the API object's fields are sent as query parameters. */
    public static GetRequest get(@NonNull LifecycleOwner lifecycleOwner) {
        return new GetRequest(lifecycleOwner);
    }

    /** A POST request: the API object's fields are sent as a JSON or form body. */
    public static PostRequest post(@NonNull LifecycleOwner lifecycleOwner) {
        return new PostRequest(lifecycleOwner);
    }

    /** A download of a URL into a file. */
    public static DownloadRequest download(@NonNull LifecycleOwner lifecycleOwner) {
        return new DownloadRequest(lifecycleOwner);
    }
}
