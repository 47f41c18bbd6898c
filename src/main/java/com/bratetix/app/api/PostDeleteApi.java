/*
 * Deletes a post on the social server; the post id is concatenated into the path, the token is
 * captured at construction, and the reply carries no extra fields.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

/**
 * 删除晒单
 */
public final class PostDeleteApi implements IRequestServer, IRequestApi {

    @Override
    public String getHost() {
        return "https://social.sample-app.example/v1/";
    }

    @Override
    public String getApi() {
        // A null id is concatenated as the text null, giving post/delete/null?.
        return "post/delete/" + id + "?";
    }

    public String token = UserCache.getInstance().getCache().token;
    public String id;

    public PostDeleteApi(String id) {
        this.id = id;
    }

    public class Response extends ResponseResult {
    }
}
