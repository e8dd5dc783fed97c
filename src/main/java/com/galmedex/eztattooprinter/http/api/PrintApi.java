/*
 * Asks the server to print one tattoo drawing, identified by its id, with a JSON body. No host is
 * set in this class, so the request relies on the server configured in the client library.
 */
package com.galmedex.eztattooprinter.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.RequestBodyType;

import androidx.annotation.NonNull;

/**
 * 纹身打印
 */
public final class PrintApi implements IRequestApi, IRequestType {

    // 打印的图纸ID
    private Long id;

    /**
     * Stores the drawing id and returns this for chaining.
     */
    public PrintApi setId(Long id) {
        this.id = id;
        return this;
    }
    @Override
    public String getApi() {
        return "MHT/tattoo/print";
    }

    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }
}
