/*
 * Completes one reply request for a comment: on status 200 the returned replies are appended to
 * the item's replyList, and the callback runs after every success or failure so that a caller
 * waiting on all requests always advances.
 */
package com.bratetix.app.activity;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.bratetix.app.api.PostCommentListApi;
import com.bratetix.app.bean.PostCommentItem;

public final class ReplyListCallback extends HttpCallback<PostCommentListApi.Response> {

    public final PostCommentItem item;
    public final Runnable callback;

    public ReplyListCallback(OnHttpListener listener, PostCommentItem item, Runnable callback) {
        super(listener);
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void onSucceed(PostCommentListApi.Response result) {
        super.onSucceed(result);
        if ("200".equals(result.getStatusCode())) {
            // replyList must already be a list; getReplyList sets a fresh one before each request.
            item.replyList.addAll(result.data);
        }
        callback.run();
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
        callback.run();
    }
}
