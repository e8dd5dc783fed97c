// Stand-in for EasyHttp's ResponseException (library not served): called members only.
package com.hjq.http.exception;

import okhttp3.Response;

/** Failure: the server answered with an unsuccessful HTTP status. */
public final class ResponseException extends HttpException {

    private final Response mResponse;

    public ResponseException(String message, Response response) {
        super(message);
        mResponse = response;
    }

    public Response getResponse() {
        return mResponse;
    }
}
