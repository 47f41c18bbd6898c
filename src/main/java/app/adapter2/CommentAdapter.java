/*
 * Binds each top-level comment of a post to a row showing its avatar, name, text, time and any
 * replies. The reply list is a nested RecyclerView built from the comment's replyList. The author
 * tag appears when the commenter's id matches authorId, and delete appears when it matches the
 * signed-in user's id, which is read from UserCache on every bind. Avatar, reply and delete taps
 * go to the listener.
 */
package app.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.app.bean.PostCommentItem;
import com.bratetix.app.common.cache.UserCache;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valterex.ftzl.R;

import java.util.ArrayList;

import app.image.ImageLoader;
import app.util.CollectionUtils;

/**
 * Top-level comments of a post, each with its replies listed under it (PostReplyAdapter). The
 * author tag marks comments by the post's author (setInfo); delete shows on the signed-in user's
 * own comments. Avatar, reply and delete taps go to the CommentActionListener.
 */
public final class CommentAdapter extends BaseQuickAdapter<PostCommentItem, BaseViewHolder> implements LoadMoreModule {
    /** Id of the post's author. */
    public String authorId;
    /**
     * Null is allowed, and then taps do nothing. The row's own taps read this field when clicked,
     * so setting it later still reaches rows that are already bound. Each reply adapter, though,
     * gets the value held at bind time.
     */
    public CommentActionListener listener;

    public CommentAdapter(ArrayList<PostCommentItem> data) {
        super(R.layout.item_post_comment_list, data);
    }

    /**
     * Rebind the rows (notifyDataSetChanged) for the author tags to follow a new id. While
     * authorId is null, no row shows the tag.
     */
    public void setInfo(String authorId) {
        this.authorId = authorId;
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, PostCommentItem item) {
        ImageView ivAvatar = holder.findView(R.id.ivAvatar);
        TextView tvName = holder.findView(R.id.tvName);
        ImageView ivAuthorTag = holder.findView(R.id.ivAuthor);
        TextView tvContent = holder.findView(R.id.tvContent);
        TextView tvTime = holder.findView(R.id.tvTime);
        TextView tvReply = holder.findView(R.id.tvReply);
        TextView tvDelete = holder.findView(R.id.tvDelete);
        RecyclerView rvReply = holder.findView(R.id.rvReply);

        ImageLoader.showUrlAvatar(getContext(), ivAvatar, item.user.avatar);
        tvName.setText(item.user.nickname);
        tvContent.setText(item.content);
        tvTime.setText(item.getTimeStr(getContext()));

        // This is read on every bind, so after a sign-in or sign-out the delete buttons follow on
        // the next rebind.
        String currentUserId = UserCache.getInstance().getCache().getCustomerIdStr();
        ivAuthorTag.setVisibility(item.user.userid.equals(authorId) ? View.VISIBLE : View.GONE);
        tvDelete.setVisibility(currentUserId.equals(item.user.userid) ? View.VISIBLE : View.GONE);

        ivAvatar.setOnClickListener(v -> {
            if (listener != null) listener.onUserInfo(item);
        });
        // A top-level comment is its own parent for replies.
        tvReply.setOnClickListener(v -> {
            if (listener != null) listener.onReply(item.id, item);
        });
        tvDelete.setOnClickListener(v -> {
            if (listener != null) listener.onDelete(item);
        });

        // Recycled rows are cleared here so a comment without replies never shows another
        // comment's replies.
        if (CollectionUtils.isEmptyOrNull(item.replyList)) {
            rvReply.setVisibility(View.GONE);
            rvReply.setAdapter(null);
        } else {
            rvReply.setVisibility(View.VISIBLE);
            // A fresh adapter is built on every bind. It is given authorId, the signed-in user's
            // id and this comment's id.
            PostReplyAdapter replyAdapter = new PostReplyAdapter(item.replyList, authorId, currentUserId, item.id);
            replyAdapter.setListener(listener);
            rvReply.setLayoutManager(new LinearLayoutManager(getContext()));
            rvReply.setAdapter(replyAdapter);
        }
    }
}
