// Stand-in for EasyHttp's NullBodyException (library not served): called members only.
package com.hjq.http.exception;

/** Failure: the response had no body. */
public final class NullBodyException extends HttpException {

    public NullBodyException(String message) {
        super(message);
    }
}
