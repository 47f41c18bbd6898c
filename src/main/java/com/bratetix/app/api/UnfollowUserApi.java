/*
 * Builds an unfollow request for one user id on the community host, formatting the id into the
 * path in the same way as the follow request.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.common.cache.UserCache;

public final class UnfollowUserApi implements IRequestServer, IRequestApi {

    private String userid;
    /**
     * Package-private, and read from the user cache at construction.
     */
    String token = UserCache.getInstance().getCache().token;

    public UnfollowUserApi(String userid) {
        this.userid = userid;
    }

    @Override
    public String getHost() {
        return "https://community.example/v1/";
    }

    @Override
    public String getApi() {
        // For example, userid "42" gives "unfollow/42?".
        return String.format("unfollow/%s?",userid);
    }
}
