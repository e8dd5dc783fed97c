package com.galmedex.eztattooprinter.http.model;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.request.HttpRequest;
import com.tencent.mmkv.MMKV;

import json.JsonCodec;

/**
 * Where RequestHandler keeps cached HTTP results: the MMKV store "http_cache_id", one entry per
 * request, keyed by the API path and the request's parameters.
 */
public final class HttpCacheManager {

    private static final String CACHE_ID = "http_cache_id";

    private HttpCacheManager() {}

    /** The store RequestHandler reads and writes. */
    public static MMKV getMmkv() {
        return MMKV.mmkvWithID(CACHE_ID);
    }

    /** API path, a line break, then the API object as JSON (its fields are the parameters). */
    public static String generateCacheKey(HttpRequest<?> httpRequest) {
        IRequestApi requestApi = httpRequest.getRequestApi();
        return requestApi.getApi() + "\n" + JsonCodec.getSingletonGson().toJson(requestApi);
    }
}
