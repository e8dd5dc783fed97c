/*
 * Describes a request that updates the user's name, avatar and sex. Its fields are filled through
 * chained setters and sent as a JSON body to a fixed host and path, with the stored login token
 * added as a header.
 */
package com.galmedex.eztattooprinter.http.api

import com.hjq.http.annotation.HttpHeader
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestServer
import com.hjq.http.model.RequestBodyType
import com.tencent.mmkv.MMKV

class UpdateUserInfoApi : IRequestApi, IRequestServer  {
    private var userName: String? = null
    private var avatar: String? = null
    private var sex: String? = null

    /**
     * Each setter returns this so calls can chain; any field left unset stays null.
     */
    fun setUserName(userName: String?): UpdateUserInfoApi {
        this.userName = userName
        return this
    }

    fun setAvatar(avatar: String?): UpdateUserInfoApi {
        this.avatar = avatar
        return this
    }

    fun setSex(sex: String?): UpdateUserInfoApi {
        this.sex = sex
        return this
    }

    /**
     * Replaces the token read from MMKV; all property initializers have already run by the time
     * this can be called.
     */
    public fun setToken(token: String?): UpdateUserInfoApi {
        this.token = token
        return this
    }

    override fun getApi(): String {
        return "User/UpdateUserInfo"
    }

    override fun getBodyType(): IRequestBodyStrategy {
        return RequestBodyType.JSON
    }

    override fun getHost(): String {
        return "http://203.0.113.10:8899/"
    }

    // Stored login token, sent as a request header.
    @HttpHeader
    private var token: String? =
        MMKV.mmkvWithID("tattoo_current_login_data", MMKV.MULTI_PROCESS_MODE).decodeString("tattoo_current_login_token", "")
}
