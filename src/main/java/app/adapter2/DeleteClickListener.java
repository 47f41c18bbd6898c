package app.adapter2;

import android.view.View;

import com.bratetix.app.bean.PostCommentItem;

/**
 * Click on a reply row of PostReplyAdapter, passed to the adapter's CommentActionListener (if
 * set): index 0 the avatar (author's profile), 1 reply (under the adapter's top-level comment),
 * 2 delete.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final PostReplyAdapter adapter;
    public final PostCommentItem item;
    public final int index;

    public DeleteClickListener(PostReplyAdapter adapter, PostCommentItem item, int index) {
        this.adapter = adapter;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        CommentActionListener listener = adapter.listener;
        if (listener == null) {
            return;
        }
        switch (index) {
            case 0:
                listener.onUserInfo(item);
                break;
            case 1:
                listener.onReply(adapter.topicId, item);
                break;
            default:
                listener.onDelete(item);
                break;
        }
    }
}
