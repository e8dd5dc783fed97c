/*
 * Describes a JSON request to the TattooPrinter/FindPaperNumber path that carries a paper code.
 * The host comes from IRequestHost rather than IRequestServer. It sends no token header and
 * overrides no client or cache settings.
 */
package com.galmedex.eztattooprinter.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.RequestBodyType;

import androidx.annotation.NonNull;

public class FindPaperNumberApi implements IRequestApi, IRequestType, IRequestHost {
    /**
     * The only request value, set through the chained setPaperCode and null until then.
     */
    private String paperCode;
    public FindPaperNumberApi setPaperCode(String paperCode) {
        this.paperCode = paperCode;
        return this;
    }

    @NonNull
    @Override
    public String getHost() {
        return "http://203.0.113.1:8899/";
    }

    @Override
    public String getApi() {
        return "TattooPrinter/FindPaperNumber";
    }

    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }

}
