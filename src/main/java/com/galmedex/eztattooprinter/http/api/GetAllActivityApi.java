/*
 * Describes one authenticated JSON request that pages through activities on the
 * Activity/GetAllActivity path, and the Bean that holds one activity from the reply. A caller sets
 * the page number and page size, and optionally the token, through chained setters, then runs the
 * request through the HTTP library. The library takes the host, path and body type from this
 * class, and the client and cache settings from LayerTable and ApiDefaults, each given this
 * instance. The Bean holds author, content, image, timestamp and counter fields, with getters and
 * setters that only read and write them.
 */
package com.galmedex.eztattooprinter.http.api;

import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.RequestBodyType;
import com.tencent.mmkv.MMKV;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import defaults.ApiDefaults;
import defaults.LayerTable;

public class GetAllActivityApi  implements IRequestServer, IRequestApi {
    @NonNull
    @Override
    public String getHost() {
        return "http://203.0.113.1:8899/";
    }

    @NonNull
    @Override
    public String getApi() {
        return "Activity/GetAllActivity";
    }

    /**
     * Read once from the MMKV store at construction, defaulting to an empty string, so a token
     * stored later needs setToken.
     */
    @HttpHeader String token = MMKV.mmkvWithID("tattoo_current_login_data", 2).decodeString("tattoo_current_login_token", "");

    /**
     * Both paging values are Integer, so leaving either unset leaves it null and does not default
     * it to a number.
     */
    Integer pageNumber;
    Integer pageSize;

    public GetAllActivityApi setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GetAllActivityApi setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetAllActivityApi setToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * Declared as an inner class, not a static one, so each instance is tied to an enclosing
     * GetAllActivityApi object, unlike the static Bean classes elsewhere in this package.
     */
    public class Bean {
        private String avatar;
        /**
         * The counts and the id are primitive ints, so a value absent from the reply reads as 0,
         * not null.
         */
        private int commentsNum;
        private String content;
        /**
         * Kept as the raw string from the reply with no date parsing here, so any formatting or
         * ordering by time happens elsewhere.
         */
        private String createTime;
        private int id;
        private String imgUrl;
        private int likesNum;
        /**
         * Held as a String, while the activity id above is an int, so the two ids are compared in
         * different ways.
         */
        private String userId;
        private String userName;

        public String getAvatar() {
            return avatar;
        }

        public int getCommentsNum() {
            return commentsNum;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime()
        {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getLikesNum() {
            return likesNum;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCommentsNum(int commentsNum) {
            this.commentsNum = commentsNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLikesNum(int likesNum) {
            this.likesNum = likesNum;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return LayerTable.okHttpClient(this);
    }

    @Override
    public CacheMode getCacheMode() {
        return ApiDefaults.cacheMode(this);
    }

    @Override
    public long getCacheTime() {
        return ApiDefaults.cacheTime(this);
    }
}
