/*
 * Builds a star request for one post on the community host, with the post id formatted into the
 * path.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.common.cache.UserCache;

public final class PostStarApi implements IRequestServer, IRequestApi {

    /**
     * Cached token, captured at construction.
     */
    public String token = UserCache.getInstance().getCache().token;
    public String id;

    public PostStarApi(String id) {
        this.id = id;
    }

    @Override
    public String getHost() {
        return "https://community.example/v1/";
    }

    @Override
    public String getApi() {
        // For example, id "7" yields "post/star/7?".
        return String.format("post/star/%s?", id);
    }
}
