/*
 * Fetches one page of posts from the social server; page and num are held as fields next to the
 * token captured at construction, and the reply holds a list of PostVideoItem with a total count.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.PostVideoItem;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

import java.util.ArrayList;

/**
 * app端晒单分页获取接口
 */
public final class PostListApi implements IRequestServer, IRequestApi {

    @Override
    public String getApi() {
        return "post/list?";
    }

    @Override
    public String getHost() {
        return "https://social.sample-app.example/v1/";
    }

    /**
     * Captured once, so a reused object keeps the token it was built with.
     */
    public String token = UserCache.getInstance().getCache().token;
    public int page;
    public int num;

    public PostListApi(int page, int num) {
        this.page = page;
        this.num = num;
    }

    public class Response extends ResponseResult {
        public ArrayList<PostVideoItem> data;
        /**
         * The total is a String, so paging logic must parse it.
         */
        public String totalnum;
    }
}
