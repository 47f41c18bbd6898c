/*
 * Requests one user's details from the community host, placing the id in the path and adding a
 * fixed extraparam=1 query.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.common.cache.UserCache;

public final class UserDetailApi implements IRequestServer, IRequestApi {

    private String userid;
    /**
     * Captured from the cached user when the object is built.
     */
    private String token = UserCache.getInstance().getCache().token;
    
    public UserDetailApi(String userid) {
        this.userid = userid;
    }
    
    @Override
    public String getHost() {
        return "https://community.example/v1/";
    }
    
    @Override
    public String getApi() {
        // For example, userid "42" gives "users/detail/42?extraparam=1".
        return String.format("users/detail/%s?extraparam=1",userid);
    }
}
