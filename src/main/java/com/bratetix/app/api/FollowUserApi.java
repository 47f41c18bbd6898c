/*
 * Builds a follow request for one user on the community base URL, with the user id placed in the
 * path.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.common.cache.UserCache;

public final class FollowUserApi implements IRequestServer, IRequestApi {

    private String userid;
    /**
     * Package-private, and read from the cached user at construction.
     */
    String token = UserCache.getInstance().getCache().token;

    public FollowUserApi(String userid) {
        this.userid = userid;
    }

    @Override
    public String getHost() {
        return "https://community.example/v1/";
    }

    @Override
    public String getApi() {
        // For example, userid "42" gives "follow/42?".
        return String.format("follow/%s?",userid);
    }
}
