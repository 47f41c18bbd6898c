/*
 * Deletes a community comment by id. The id goes into the path through PathJoiner, the current
 * user's token is read from UserCache when the request is built, and getHost sends this request to
 * the community host instead of the default one.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.bratetix.app.bean.PostCommentItem;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

import java.util.ArrayList;

import paths.PathJoiner;

/**
 * 社区模块-删除评论
 */
public final class DeleteCommentApi implements IRequestServer, IRequestApi {

    public String tocommentid;
    /**
     * Captured at construction, so a token cached later is not picked up.
     */
    public String token = UserCache.getInstance().getCache().token;

    @Override
    public String getApi() {
        return PathJoiner.join(new StringBuilder("comment/delete/"), tocommentid, "?");
    }

    public DeleteCommentApi(String tocommentid) {
        this.tocommentid = tocommentid;
    }

    @Override
    public String getHost() {
        return "https://community.example/v1/";
    }

    public class Response extends ResponseResult {
        public ArrayList<PostCommentItem> data;
        public String totalnum;
    }
}
