/*
 * Sends paperCode as a JSON body to a fixed host and path. Unlike the IRequestServer-based
 * requests, it implements only IRequestHost and IRequestType, so it declares no cache or client
 * settings of its own.
 */
package com.galmedex.eztattooprinter.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.RequestBodyType;

public class UsePaperNumberApi implements IRequestApi, IRequestType, IRequestHost {
    //纸号
    private String paperCode;

    public UsePaperNumberApi setPaperCode(String paperCode) {
        this.paperCode = paperCode;
        return this;
    }

    @NonNull
    @Override
    public String getHost() {
        return "http://203.0.113.10:8899/";
    }

    @Override
    public String getApi() {
        return "TattooPrinter/UsePaperNumber";
    }

    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }

    /** 服务器返回实体 */
    public static final class Bean {


    }
}
