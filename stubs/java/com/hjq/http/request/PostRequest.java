// Stand-in for EasyHttp's PostRequest (library not served): parameters go into a JSON or form body.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.model.RequestBodyType;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class PostRequest extends HttpRequest<PostRequest> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected Request createRequest(String url, Map<String, Object> params, Headers headers, IRequestBodyStrategy bodyType) {
        RequestBody body;
        if (bodyType == RequestBodyType.JSON) {
            body = RequestBody.create(getGson().toJson(params), JSON);
        } else {
            // Values are sent as String.valueOf text, so a File sends its path; EasyHttp uses
            // multipart for file parameters.
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            body = form.build();
        }
        return new Request.Builder().url(url).headers(headers).post(body).build();
    }
}
