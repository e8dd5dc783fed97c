/*
 * Turns raw OkHttp responses into the type each request asks for, and maps failures to the
 * framework's exception types with localized messages. requestSuccess checks the status, then
 * returns the raw response, headers, a stream, text, JSON or a Gson-parsed model, and unwraps
 * HttpData by its code. requestFail and downloadFail translate errors, with downloadFail falling
 * back to requestFail. readCache and writeCache keep replies as JSON strings in MMKV under keys
 * from HttpCacheManager.
 */
package com.galmedex.eztattooprinter.http.model;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.hjq.http.EasyLog;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.FileMd5Exception;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.NullBodyException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.request.HttpRequest;
import com.galmedex.eztattooprinter.R;
import com.tencent.mmkv.MMKV;

import http.error.HttpDataException;
import http.error.PlainHttpException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import json.JsonCodec;

import logging.Logger;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestHandler implements IRequestHandler {

    /**
     * The application supplies localized strings and the connectivity service.
     */
    private final Application mApplication;
    private final MMKV mMmkv;

    public RequestHandler(Application application) {
        mApplication = application;
        // Cache entries live in this MMKV store, which readCache and writeCache share.
        mMmkv = MMKV.mmkvWithID("http_cache_id");
    }

    @NonNull
    @Override
    public Object requestSuccess(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Type type)
            throws Exception {
        // A raw Response is handed back before any status check, so the caller gets even non-2xx
        // replies untouched.
        if (Response.class.equals(type)) {
            return response;
        }
        // Replies from one specific host skip the status check and go on to body parsing even when
        // unsuccessful. Every other host throws ResponseException on a non-2xx code.
        if (!TextUtils.equals("api.openai.com", response.request().url().host())) {
            if (!response.isSuccessful()) {
                throw new ResponseException(mApplication.getString(R.string.http_response_error) + "，responseCode：" + response.code() + "，message：" + response.message(), response);
            }
        }
        if (Headers.class.equals(type)) {
            return response.headers();
        }
        ResponseBody body = response.body();
        // An absent body yields null for every remaining type.
        if (body == null) {
            return null;
        }
        // The stream is returned unread; this check must stay before body.string(), which consumes
        // the body.
        if (InputStream.class.equals(type)) {
            return body.byteStream();
        }

        //获取字符串类型的body
        String text;
        try {
            // The body can be read only once, so every branch below works from this string.
            text = body.string();
        }catch (IOException e){
            throw new DataException(mApplication.getString(R.string.http_data_explain_error), e);
        }

        EasyLog.printJson(httpRequest, text);

        if (String.class.equals(type)) {
            return text;
        }
        if (JSONObject.class.equals(type)) {
            try {
                return new JSONObject(text);
            } catch (JSONException e) {
                throw new DataException(mApplication.getString(R.string.http_data_explain_error), e);
            }
        }
        if (JSONArray.class.equals(type)) {
            try {
                return new JSONArray(text);
            } catch (JSONException e) {
                throw new DataException(mApplication.getString(R.string.http_data_explain_error), e);
            }
        }

        Object data;
        try {
            Logger.t("requestSuccess1").json(text);
            // Any other type goes through Gson; a syntax error is logged with the raw text and
            // turned into DataException.
            data = JsonCodec.getSingletonGson().fromJson(text, type);
        } catch (JsonSyntaxException e) {
            Logger.t("requestSuccess2").d(text);
            throw new DataException(mApplication.getString(R.string.http_data_explain_error), e);
        }

        // HttpData replies are unwrapped by code: 1 returns the model, 1001 throws
        // PlainHttpException with the token message, and any other code throws HttpDataException
        // carrying the server's msg and the model.
        if (data instanceof HttpData) {
            HttpData<?> model = (HttpData<?>) data;
            if (model.isSuccess()) {
                return data;
            }
            if (model.isTokenInvalid()) {
                throw new PlainHttpException(mApplication.getString(R.string.http_token_error));
            }
            throw new HttpDataException(model.getMsg(), model);
        }
        // Types that are not HttpData are returned as parsed, with no code check.
        return data;


    }

    @NonNull
    @Override
    public Throwable requestFail(@NonNull HttpRequest<?> httpRequest, @NonNull Throwable throwable) {
        // Order matters: SocketTimeoutException and UnknownHostException are both IOExceptions, so
        // they must be tested before the general IOException branch, or they would become
        // CancelException.
        if (throwable instanceof SocketTimeoutException) {
            return new TimeoutException(mApplication.getString(R.string.http_server_out_time), throwable);
        }
        if (throwable instanceof UnknownHostException) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) mApplication.getSystemService(Application.CONNECTIVITY_SERVICE);
            // An unresolved host while a network is connected is blamed on the server; with no
            // active network, or one that is not connected, it becomes NetworkException.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                return new ServerException(mApplication.getString(R.string.http_server_error), throwable);
            }
            return new NetworkException(mApplication.getString(R.string.http_network_error), throwable);
        }
        // Remaining IO errors are reported as cancellation with an empty message.
        if (throwable instanceof IOException) {
            return new CancelException("", throwable);
        }
        // Anything else is wrapped in HttpException with its original message.
        return new HttpException(throwable.getMessage(), throwable);
    }

    @NonNull
    @Override
    public Throwable downloadFail(@NonNull HttpRequest<?> httpRequest, @NonNull Throwable throwable) {
        // Download errors of these three kinds keep their type and only get a localized message;
        // every other error goes through requestFail.
        if (throwable instanceof ResponseException) {
            ResponseException responseException = (ResponseException) throwable;
            Response response = responseException.getResponse();
            responseException.setMessage(mApplication.getString(R.string.http_response_error));
            return responseException;
        }
        if (throwable instanceof NullBodyException) {
            NullBodyException exception = (NullBodyException) throwable;
            exception.setMessage(mApplication.getString(R.string.http_response_null_body));
            return exception;
        }
        if (throwable instanceof FileMd5Exception) {
            FileMd5Exception exception = (FileMd5Exception) throwable;
            exception.setMessage(mApplication.getString(R.string.http_response_md5_error));
            return exception;
        }
        return requestFail(httpRequest, throwable);
    }

    @Override
    public Type getGenericType(Object object) {
        return IRequestHandler.super.getGenericType(object);
    }

    @Nullable
    @Override
    public Object readCache(@NonNull HttpRequest<?> httpRequest, @NonNull Type type, long cacheTime) {
        // writeCache uses the same key function, so reads and writes for a request meet at the
        // same key.
        String key = HttpCacheManager.generateCacheKey(httpRequest);
        String value = mMmkv.getString(key, null);
        // Null, empty and {} values all count as a miss and return null.
        if (value == null || "".equals(value) || "{}".equals(value)) {
            return null;
        }
        EasyLog.printLog(httpRequest, "---------- cacheKey ----------");
        EasyLog.printJson(httpRequest, key);
        EasyLog.printLog(httpRequest, "---------- cacheValue ----------");
        EasyLog.printJson(httpRequest, value);
        return JsonCodec.getSingletonGson().fromJson(value, type);
    }

    @Override
    public boolean writeCache(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Object data) {
        String key = HttpCacheManager.generateCacheKey(httpRequest);
        String value = JsonCodec.getSingletonGson().toJson(data);
        // Data that serializes to an empty string or {} is not stored, and the method returns
        // false.
        if (value == null || "".equals(value) || "{}".equals(value)) {
            return false;
        }
        EasyLog.printLog(httpRequest, "---------- cacheKey ----------");
        EasyLog.printJson(httpRequest, key);
        EasyLog.printLog(httpRequest, "---------- cacheValue ----------");
        EasyLog.printJson(httpRequest, value);
        // The result of commit is returned as the outcome of the write.
        return mMmkv.putString(key, value).commit();
    }

    @Override
    public void clearCache() {
        // Clears both the in-memory copy and every stored entry of the store returned by
        // HttpCacheManager.getMmkv().
        HttpCacheManager.getMmkv().clearMemoryCache();
        HttpCacheManager.getMmkv().clearAll();
    }
}
