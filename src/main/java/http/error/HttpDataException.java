/*
 * HttpException that also carries the HttpData response it was raised for, so error handlers can
 * read the returned data alongside the message and optional cause.
 */
package http.error;

import com.hjq.http.exception.HttpException;
import com.galmedex.eztattooprinter.http.model.HttpData;

import androidx.annotation.NonNull;

/**
 *    desc   : 接口数据异常
 */
public final class HttpDataException extends HttpException {

    private final HttpData<?> mData;

    public HttpDataException(String message, HttpData<?> data) {
        super(message);
        mData = data;
    }

    public HttpDataException(String message, Throwable cause, HttpData<?> data) {
        super(message, cause);
        mData = data;
    }

    @NonNull
    public HttpData<?> getHttpData() {
        return mData;
    }
}
