// Stand-in for EasyHttp's NetworkException (library not served): called members only.
package com.hjq.http.exception;

/** Failure: network unavailable. */
public final class NetworkException extends HttpException {

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
