/*
 * Requests a user's posts page by page on the community host, with the user id formatted into the
 * path; unlike its neighbours, it holds no token.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;

public final class UserPostListApi implements IRequestServer, IRequestApi {

    public String userid;
    public int page;
    public int num;

    public UserPostListApi(int page, int num) {
        this.page = page;
        this.num = num;
    }

    public UserPostListApi(String userid, int page, int num) {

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
        // For example, userid "42" with either constructor's paging values gives "post/list/42?".
        return String.format("post/list/%s?", userid);
    }
}
