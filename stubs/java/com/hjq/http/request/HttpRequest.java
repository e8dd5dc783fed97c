// Stand-in for EasyHttp's HttpRequest (library not served): the request engine, on OkHttp; called members only.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NullBodyException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.RequestBodyType;
import com.hjq.http.model.ResponseClass;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private static final Gson GSON = new Gson();
    private static Handler sMainHandler;

    /** Used when no IRequestHandler is set in EasyConfig: a non-2xx status fails, else Gson parses the body. */
    private static final IRequestHandler PLAIN_HANDLER = new IRequestHandler() {
        @NonNull
        @Override
        public Object requestSuccess(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Type type) throws Throwable {
            if (Response.class.equals(type)) {
                return response;
            }
            if (!response.isSuccessful()) {
                throw new ResponseException("responseCode: " + response.code() + ", message: " + response.message(), response);
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new NullBodyException("response body is null");
            }
            String text = body.string();
            if (String.class.equals(type)) {
                return text;
            }
            try {
                return GSON.fromJson(text, type);
            } catch (JsonSyntaxException e) {
                throw new DataException(e.getMessage(), e);
            }
        }

        @NonNull
        @Override
        public Throwable requestFail(@NonNull HttpRequest<?> httpRequest, @NonNull Throwable throwable) {
            return throwable;
        }
    };

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;
    private IRequestInterceptor mInterceptor;

    protected HttpRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /** Sets the API object whose fields become the request parameters. */
    public T api(@NonNull IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    /** Sets hooks that may replace the request or the response of this call. */
    public T interceptor(IRequestInterceptor interceptor) {
        mInterceptor = interceptor;
        return (T) this;
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    /** Request sent for the given URL, parameters and headers. */
    protected abstract Request createRequest(String url, Map<String, Object> params, Headers headers, IRequestBodyStrategy bodyType);

    /** Sends the request; the listener hears of it on the main thread, as long as its owner is not destroyed. */
    public void request(@NonNull OnHttpListener<?> listener) {
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        // This stub never calls the handler's readCache or writeCache, so the cache mode has no
        // effect, unlike EasyHttp, which consults them according to the request's CacheMode.
        IRequestHandler handler = getHandler();
        Call call;
        try {
            call = getClient().newCall(buildRequest());
        } catch (Throwable t) {
            Throwable error = handler.requestFail(this, t);
            post(() -> callback.onHttpFail(error));
            return;
        }
        Type type = handler.getGenericType(listener);
        post(() -> callback.onHttpStart(call));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Throwable error = handler.requestFail(HttpRequest.this, e);
                post(() -> {
                    callback.onHttpFail(error);
                    callback.onHttpEnd(call);
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                Object result;
                try {
                    result = parse(handler, response, type);
                } catch (Throwable t) {
                    Throwable error = handler.requestFail(HttpRequest.this, t);
                    post(() -> {
                        callback.onHttpFail(error);
                        callback.onHttpEnd(call);
                    });
                    return;
                } finally {
                    response.close();
                }
                post(() -> {
                    callback.onHttpSuccess(result);
                    callback.onHttpEnd(call);
                });
            }
        });
    }

    /** Sends the request on the calling thread and returns the result parsed into the type of the ResponseClass subclass. */
    public <Bean> Bean execute(ResponseClass<Bean> responseClass) throws Exception {
        IRequestHandler handler = getHandler();
        try (Response response = getClient().newCall(buildRequest()).execute()) {
            return (Bean) parse(handler, response, handler.getGenericType(responseClass));
        } catch (Throwable t) {
            Throwable error = handler.requestFail(this, t);
            throw error instanceof Exception ? (Exception) error : new HttpException(error.getMessage(), error);
        }
    }

    private Object parse(IRequestHandler handler, Response response, Type type) throws Throwable {
        if (mInterceptor != null) {
            response = mInterceptor.interceptResponse(this, response);
        }
        return handler.requestSuccess(this, response, type);
    }

    /** URL = host + path; fields become parameters, @HttpHeader fields headers; null values are left out. */
    private Request buildRequest() throws IllegalAccessException {
        IRequestServer server = EasyConfig.getInstance().getServer();
        String host = mRequestApi instanceof IRequestHost ? ((IRequestHost) mRequestApi).getHost()
                : server != null ? server.getHost() : "";
        IRequestBodyStrategy bodyType = mRequestApi instanceof IRequestType ? ((IRequestType) mRequestApi).getBodyType()
                : server != null ? server.getBodyType() : RequestBodyType.FORM;
        Map<String, Object> params = new LinkedHashMap<>();
        Headers.Builder headers = new Headers.Builder();
        for (Class<?> c = mRequestApi.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // This stub only handles @HttpHeader, unlike EasyHttp, which skips @HttpIgnore
                // fields and sends @HttpRename fields under the given name; here such fields go
                // out under their Java names.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(mRequestApi);
                if (value == null) {
                    continue;
                }
                if (field.isAnnotationPresent(HttpHeader.class)) {
                    headers.add(field.getName(), String.valueOf(value));
                } else {
                    params.put(field.getName(), value);
                }
            }
        }
        Request request = createRequest(host + mRequestApi.getApi(), params, headers.build(), bodyType);
        return mInterceptor != null ? mInterceptor.interceptRequest(this, request) : request;
    }

    protected static Gson getGson() {
        return GSON;
    }

    protected OkHttpClient getClient() {
        if (mRequestApi instanceof IRequestClient) {
            return ((IRequestClient) mRequestApi).getOkHttpClient();
        }
        IRequestServer server = EasyConfig.getInstance().getServer();
        return server != null ? server.getOkHttpClient() : EasyConfig.getInstance().getClient();
    }

    protected IRequestHandler getHandler() {
        IRequestHandler handler = EasyConfig.getInstance().getHandler();
        return handler != null ? handler : PLAIN_HANDLER;
    }

    /** Runs on the main thread (now, when already there) unless the owner has been destroyed. */
    protected void post(Runnable runnable) {
        Runnable guarded = () -> {
            if (mLifecycleOwner == null || mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                runnable.run();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            guarded.run();
            return;
        }
        synchronized (HttpRequest.class) {
            if (sMainHandler == null) {
                sMainHandler = new Handler(Looper.getMainLooper());
            }
        }
        sMainHandler.post(guarded);
    }
}
