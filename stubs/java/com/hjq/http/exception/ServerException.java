// Stand-in for EasyHttp's ServerException (library not served): called members only.
package com.hjq.http.exception;

/** Failure: server unreachable. */
public final class ServerException extends HttpException {

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
