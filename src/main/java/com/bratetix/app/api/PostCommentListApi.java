/*
 * Fetches one page of comments on a post from the social server; the post id goes into the path,
 * while the page, page size, optional parent comment id and token stay as fields.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.PostCommentItem;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

import java.util.ArrayList;

/**
 * 晒单评论列表
 */
public final class PostCommentListApi implements IRequestServer, IRequestApi {

    @Override
    public String getHost() {
        return "https://social.sample-app.example/v1/";
    }

    @Override
    public String getApi() {
        return "comment/list/post/" + id + "?";
    }

    /**
     * Taken from UserCache at construction; a null cache object throws here.
     */
    public String token = UserCache.getInstance().getCache().token;
    public String id;
    public int page;
    public int num;
    public String parentcommentid;

    /**
     * Leaves parentcommentid null, which selects no parent comment.
     */
    public PostCommentListApi(String id,int page, int num) {
        this.id = id;
        this.page = page;
        this.num = num;
    }

    /**
     * Passing a parent id pages through the replies under that comment instead.
     */
    public PostCommentListApi(String id, int page, int num, String parentcommentid) {
        this.id = id;
        this.page = page;
        this.num = num;
        this.parentcommentid = parentcommentid;
    }

    public class Response extends ResponseResult {
        public ArrayList<PostCommentItem> data;
        /**
         * A String, so callers must parse it themselves.
         */
        public String totalnum;
    }
}
