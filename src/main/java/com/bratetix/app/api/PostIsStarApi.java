/*
 * Asks the social server whether the current user has collected a given post; the post id goes
 * into the path, the token is captured at construction, and the int reply is turned into a
 * boolean.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

/**
 * 是否已收藏晒单
 */
public final class PostIsStarApi implements IRequestServer, IRequestApi {

    @Override
    public String getHost() {
        return "https://social.sample-app.example/v1/";
    }

    @Override
    public String getApi() {
        return "post/isstar/" + id + "?";
    }

    /**
     * Construction throws if UserCache holds no cache object.
     */
    public String token = UserCache.getInstance().getCache().token;
    public String id;

    public PostIsStarApi(String id) {
        this.id = id;
    }

    public class Response extends ResponseResult {
        /**
         * 1：已收藏
         */
        public int data;

        /**
         * Only 1 counts; a missing data field stays 0, which reads as not collected.
         */
        public boolean isStar() {
            return 1 == data;
        }
    }
}
