/*
 * Sends a user message as a JSON body, with the login token as a header. No host is declared here,
 * so the path is resolved against whatever server the framework is set up with. The token is read
 * from the MMKV login store at construction, and setToken can replace it.
 */
package com.galmedex.eztattooprinter.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.RequestBodyType;
import com.tencent.mmkv.MMKV;

/**
 * 发送消息接口
 */
public class UserMessageApi implements IRequestApi, IRequestType {

    String message;
    //TOKEN
    @HttpHeader
    String token = MMKV.mmkvWithID("tattoo_current_login_data", 2).decodeString("tattoo_current_login_token", "");

    public UserMessageApi setMessage(String message) {
        this.message = message;
        return this;
    }

    public UserMessageApi setToken(String token) {
        this.token = token;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "Message/UserMessage";
    }

    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }

}
