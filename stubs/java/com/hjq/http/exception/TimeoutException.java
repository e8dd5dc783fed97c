// Stand-in for EasyHttp's TimeoutException (library not served): called members only.
package com.hjq.http.exception;

/** Failure: server timed out. */
public final class TimeoutException extends HttpException {

    public TimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
