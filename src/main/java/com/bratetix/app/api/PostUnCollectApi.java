/*
 * Builds the request that removes a post from the user's collection. It goes to its own community
 * host rather than the default one, and the post id is not in the path: it travels only as a
 * field.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

public final class PostUnCollectApi implements IRequestServer, IRequestApi {

    public PostUnCollectApi(String photoid) {
        this.photoid = photoid;

    }

    /**
     * Field initializers run before the constructor body, so the token is read from the user cache
     * once, when the object is built.
     */
    public String token = UserCache.getInstance().getCache().token;
    public String photoid;

    @Override
    public String getApi() {
        return "post/uncollect?";
    }

    @Override
    public String getHost() {
        return "https://community.travel-app.example/v1/";
    }

    public class Response extends ResponseResult {
    }
}
