// Stand-in for EasyHttp's DownloadRequest (library not served): streams a URL into a file; called members only.
package com.hjq.http.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.exception.NullBodyException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadRequest extends HttpRequest<DownloadRequest> {

    private File mFile;
    private HttpMethod mMethod = HttpMethod.GET;
    private String mUrl;
    private OnDownloadListener mListener;

    public DownloadRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /** The file the download is written to (its folder is made when missing). */
    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest method(HttpMethod method) {
        mMethod = method;
        return this;
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected Request createRequest(String url, Map<String, Object> params, Headers headers, IRequestBodyStrategy bodyType) {
        return new Request.Builder().url(url).headers(headers).method(mMethod.name(), null).build();
    }

    /** Starts the download; progress, success and failure reach the listener on the main thread. */
    public void start() {
        // This stub checks no MD5, unlike EasyHttp's DownloadRequest, which can verify the written
        // file against an expected MD5 and fail the download with FileMd5Exception.
        Call call;
        try {
            call = getClient().newCall(createRequest(mUrl, Collections.emptyMap(), Headers.of(), null));
        } catch (Throwable t) {
            fail(t);
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new ResponseException("responseCode: " + r.code() + ", message: " + r.message(), r);
                    }
                    ResponseBody body = r.body();
                    if (body == null) {
                        throw new NullBodyException("response body is null");
                    }
                    File parent = mFile.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(mFile)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                post(() -> mListener.onDownloadProgressChange(mFile, progress));
                            }
                        }
                    }
                    post(() -> mListener.onDownloadSuccess(mFile));
                } catch (Throwable t) {
                    fail(t);
                }
            }
        });
    }

    private void fail(Throwable t) {
        Throwable error = getHandler().downloadFail(this, t);
        post(() -> mListener.onDownloadFail(mFile, error));
    }
}
