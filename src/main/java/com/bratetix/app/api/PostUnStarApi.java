/*
 * Builds the request that removes a star from a post on the community host. Unlike the uncollect
 * request, the post id goes into the path, and the token is read from the user cache at
 * construction.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

public final class PostUnStarApi implements IRequestServer, IRequestApi {

    public PostUnStarApi(String id) {
        this.id = id;
    }

    public String token = UserCache.getInstance().getCache().token;
    public String id;

    @Override
    public String getApi() {
        // An id of "42" gives "post/unstar/42?", and a null id is joined in as "null".
        return "post/unstar/" + id + "?";
    }

    @Override
    public String getHost() {
        return "https://community.travel-app.example/v1/";
    }

    public class Response extends ResponseResult {
    }
}
