/*
 * Sends a single paper code to the printer endpoint as a JSON request. It sets its own host and
 * body type but supplies no header, cache or client settings.
 */
package com.galmedex.eztattooprinter.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.RequestBodyType;

import androidx.annotation.NonNull;

public class InsertPaperNumberApi implements IRequestApi, IRequestType, IRequestHost {

    /**
     * Boxed, so an unset code stays null.
     */
    private Integer paperCode;

    public InsertPaperNumberApi setPaperCode(Integer paperCode) {
        this.paperCode = paperCode;
        return this;
    }
    @Override
    public String getApi() {
        return "TattooPrinter/InsertPaperNumber";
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
     * Bean declares no fields, so nothing from the reply is mapped into it.
     */
    public static final class Bean {
    }

}
