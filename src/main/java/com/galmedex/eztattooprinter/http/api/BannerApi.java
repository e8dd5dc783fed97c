/*
 * Names the MHT/tattoo/banner path with a JSON body and declares no host, client or cache
 * settings, so those come from the library's configuration.
 */
package com.galmedex.eztattooprinter.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.RequestBodyType;

import androidx.annotation.NonNull;

public final class BannerApi implements IRequestApi, IRequestType {

    @Override
    public String getApi() {
        return "MHT/tattoo/banner";
    }

    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }
}
