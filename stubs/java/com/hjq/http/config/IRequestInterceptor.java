// Stand-in for EasyHttp's IRequestInterceptor (library not served): the hooks the request engine calls.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.request.HttpRequest;

import okhttp3.Request;
import okhttp3.Response;

public interface IRequestInterceptor {

    /** May replace the request before it is sent. */
    @NonNull
    default Request interceptRequest(@NonNull HttpRequest<?> httpRequest, @NonNull Request request) {
        return request;
    }

    /** May replace the response before it is parsed. */
    @NonNull
    default Response interceptResponse(@NonNull HttpRequest<?> httpRequest, @NonNull Response response) {
        return response;
    }
}
