/*
 * Sends a quantity to the printer endpoint as a JSON request. It supplies its own host and body
 * type only, with no token header or cache and client overrides.
 */
package com.galmedex.eztattooprinter.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.RequestBodyType;

import androidx.annotation.NonNull;

public class NewPaperNumberApi implements IRequestApi, IRequestType, IRequestHost {

    /**
     * Boxed, so a quantity that is never set stays null.
     */
    private Integer quantity;

    public NewPaperNumberApi setQuantity(Integer quantity) {
        this.quantity = quantity;
        return this;
    }
    @Override
    public String getApi() {
        return "TattooPrinter/NewPaperNumber";
    }

    @Override
    public @NonNull IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }
    @NonNull
    @Override
    public String getHost() {
        return "http://203.0.113.10:8899/";
    }
    /**
     * Bean has no fields, so no reply data is mapped into it.
     */
    public static final class Bean {
    }

}
