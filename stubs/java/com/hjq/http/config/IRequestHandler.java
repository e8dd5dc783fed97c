// Stand-in for EasyHttp's IRequestHandler (library not served): called and overridden members only.
package com.hjq.http.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    /** Turns a response into the result of the given type; throwing fails the request. */
    @NonNull
    Object requestSuccess(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Type type) throws Throwable;

    /** Maps a failure to the error handed to the listener. */
    @NonNull
    Throwable requestFail(@NonNull HttpRequest<?> httpRequest, @NonNull Throwable throwable);

    @NonNull
    default Throwable downloadFail(@NonNull HttpRequest<?> httpRequest, @NonNull Throwable throwable) {
        return requestFail(httpRequest, throwable);
    }

    @Nullable
    default Object readCache(@NonNull HttpRequest<?> httpRequest, @NonNull Type type, long cacheTime) throws Throwable {
        return null;
    }

    default boolean writeCache(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Object result) throws Throwable {
        return false;
    }

    default void clearCache() {}

    /**
     * The type argument of the listener object: first from its first interface, else from its
     * superclass; Void when there is none.
     */
    default Type getGenericType(Object object) {
        if (object == null) {
            return Void.class;
        }
        Type[] types = object.getClass().getGenericInterfaces();
        if (types.length > 0) {
            return ((ParameterizedType) types[0]).getActualTypeArguments()[0];
        }
        Type superclass = object.getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            return Void.class;
        }
        Type[] arguments = ((ParameterizedType) superclass).getActualTypeArguments();
        return arguments.length == 0 ? Void.class : arguments[0];
    }
}
