/*
 * Requests the fixed post/mylist path on the community host, with page and num paging values and a
 * cached token; userid is set only by the three-argument constructor and never enters the path.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.common.cache.UserCache;

public final class MyPostListApi implements IRequestServer, IRequestApi {

    public String userid;
    public int page;
    public int num;
    /**
     * Captured when the object is built; if the cache holds no user object, construction throws
     * NullPointerException.
     */
    public String token = UserCache.getInstance().getCache().token;

    /**
     * Leaves userid null.
     */
    public MyPostListApi(int page, int num) {
        this.page = page;
        this.num = num;
    }

    public MyPostListApi(String userid, int page, int num) {

        this.userid = userid;
        this.page = page;
        this.num = num;
    }


    @Override
    public String getHost() {
        return "https://community.example/v1/";
    }

    @Override
    public String getApi() {
        return "post/mylist?";
    }
}
