// Stand-in for EasyHttp's CancelException (library not served): called members only.
package com.hjq.http.exception;

/** Failure: request cancelled. */
public final class CancelException extends HttpException {

    public CancelException(String message, Throwable cause) {
        super(message, cause);
    }
}
