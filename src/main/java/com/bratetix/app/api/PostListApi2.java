/*
 * Describes a paged post-list request on the community host that carries page, num, collect and
 * zan, an optional personal_userid, and a token from the user cache.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.common.cache.UserCache;

public final class PostListApi2 implements IRequestServer, IRequestApi {

    public String personal_userid;
    public int page;
    public int num;
    /**
     * collect and zan are kept as the strings given; nothing here checks their values.
     */
    public String collect;
    public String zan;
    public String token = UserCache.getInstance().getCache().token;

    /**
     * Leaves personal_userid null, which is the only difference from the five-argument
     * constructor.
     */
    public PostListApi2(int page, int num, String collect, String zan) {
        this.page = page;
        this.num = num;
        this.collect = collect;
        this.zan = zan;
    }

    public PostListApi2(String personal_userid, int page, int num, String collect, String zan) {

        this.personal_userid = personal_userid;
        this.page = page;
        this.num = num;
        this.collect = collect;
        this.zan = zan;
    }


    @Override
    public String getHost() {
        return "https://community.example/v1/";
    }

    @Override
    public String getApi() {
        return "post/list?";
    }
}
