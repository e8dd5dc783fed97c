// Stand-in for EasyHttp's DataException (library not served): called members only.
package com.hjq.http.exception;

/** Failure: data could not be parsed. */
public final class DataException extends HttpException {

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
