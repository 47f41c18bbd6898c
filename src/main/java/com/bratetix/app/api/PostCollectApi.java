/*
 * Collects (stars) a post on the separate social server; the token is captured at construction,
 * the photo id is held as a field, and the reply carries no data of its own.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

/**
 * 收藏晒单
 */
public final class PostCollectApi implements IRequestServer, IRequestApi {
    @Override
    public String getApi() {
        return "post/collect?";
    }

    @Override
    public String getHost() {
        return "https://social.sample-app.example/v1/";
    }

    /**
     * Dereferences the cached user at construction, so UserCache must already hold one or
     * construction throws.
     */
    public String token = UserCache.getInstance().getCache().token;
    public String photoid;

    public PostCollectApi(String photoid) {
        this.photoid = photoid;
    }

    public class Response extends ResponseResult {
    }
}
