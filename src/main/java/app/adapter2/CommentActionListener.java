package app.adapter2;

import com.bratetix.app.bean.PostCommentItem;

/**
 * Actions on a post comment row; override the ones the screen handles.
 */
public class CommentActionListener {
    /**
     * Reply to item. parentId is the id of the top-level comment the reply goes under (item's own
     * id when item is a top-level comment).
     */
    public void onReply(String parentId, PostCommentItem item) {
    }

    public void onDelete(PostCommentItem item) {
    }

    /** Open the profile of item's author. */
    public void onUserInfo(PostCommentItem item) {
    }
}
