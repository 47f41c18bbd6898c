/*
 * Adds a comment to a post on a separate server; through IRequestServer it supplies its own host,
 * puts the post id in the path and keeps the token, content and reply links as public fields, and
 * the reply carries the updated comment list with its total.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.PostCommentItem;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

import java.util.ArrayList;

/**
 * 添加晒单评论
 */
public final class PostAddCommentApi implements IRequestServer, IRequestApi {

    @Override
    public String getHost() {
        // getHost replaces the app's default base address for this request only.
        return "https://social.sample-app.example/v1/";
    }

    @Override
    public String getApi() {
        return "comment/add/post/" + tocommentid + "?";
    }

    /**
     * Read at construction, so the cached user must exist first; a null cache object makes this
     * throw, and a later login leaves an existing object's token unchanged.
     */
    public String token = UserCache.getInstance().getCache().token;
    public String tocommentid;//post id
    public String content;//内容
    public String parentcommentid;//上级评论id
    public String replyid;//被回复的评论id

    public PostAddCommentApi(String tocommentid, String content, String parentcommentid, String replyid) {
        this.tocommentid = tocommentid;
        this.content = content;
        this.parentcommentid = parentcommentid;
        this.replyid = replyid;
    }

    public class Response extends ResponseResult {
        public ArrayList<PostCommentItem> data;
        /**
         * The total arrives as a String, not a number.
         */
        public String totalnum;
    }
}
