/*
 * Toggles a post's private setting on the social server; the request object carries only the token
 * captured at construction, and the reply reports the resulting state under the JSON key private.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;
import com.google.gson.annotations.SerializedName;

/**
 * 开关私密
 */
public final class PostSwitchPrivateApi implements IRequestServer, IRequestApi {

    @Override
    public String getApi() {
        return "post/switchPrivate?";
    }

    @Override
    public String getHost() {
        return "https://social.sample-app.example/v1/";
    }

    /**
     * A null cache object throws here at construction.
     */
    public String token = UserCache.getInstance().getCache().token;

    public class Response extends ResponseResult {
        /**
         * 1：开启私密
         */
        @SerializedName("private")
        public String status;

        /**
         * Only "1" means private is on; null or any other value means off.
         */
        public boolean isPrivateOn() {
            return "1".equals(status);
        }
    }
}
