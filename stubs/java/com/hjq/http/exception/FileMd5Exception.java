// Stand-in for EasyHttp's FileMd5Exception (library not served): called members only.
package com.hjq.http.exception;

/** Failure: a downloaded file's MD5 differs from the one expected. */
public final class FileMd5Exception extends HttpException {

    public FileMd5Exception(String message) {
        super(message);
    }
}
