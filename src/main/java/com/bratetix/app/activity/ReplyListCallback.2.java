/*
 * Handles the reply request for one comment: a "200" response appends its data to that comment's
 * reply list, and the completion callback runs after every success or failure so a waiting counter
 * always reaches zero.
 */
package com.bratetix.app.activity;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.bratetix.app.api.PostCommentListApi;
import com.bratetix.app.bean.PostCommentItem;

public final class ReplyListCallback extends HttpCallback<PostCommentListApi.Response> {
    public final PostCommentItem item;
    public final Runnable onComplete;

    public ReplyListCallback(OnHttpListener onHttpListener, PostCommentItem item, Runnable onComplete) {
        super(onHttpListener);
        this.item = item;
        this.onComplete = onComplete;
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
        onComplete.run();
    }

    @Override
    public void onSucceed(PostCommentListApi.Response response) {
        super.onSucceed(response);
        if ("200".equals(response.getStatusCode())) {
            LogUtils.d(new Object[]{"成功：" + item.id});
            // Replies go into the list that getReplyList reset just before the request; a
            // non-"200" status leaves it empty.
            item.replyList.addAll(response.data);
        }
        // Runs after every success, including non-"200" statuses, so the latch in checkReply is
        // always released.
        onComplete.run();
    }
}
