/*
 * HttpException with only a message and optional cause, carrying no response data, unlike
 * HttpDataException.
 */
package http.error;

import com.hjq.http.exception.HttpException;

/**
 *    desc   : 普通异常，不能带任何参数
 */
public final class PlainHttpException extends HttpException {

    public PlainHttpException(String message) {
        super(message);
    }

    public PlainHttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
