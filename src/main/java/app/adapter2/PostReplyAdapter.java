/*
 * Binds one reply row of a post's comment list: avatar, nickname, a formatted reply line with the
 * reply target's name colored, time text, an author badge and a delete button. The base quick
 * adapter calls convert once per row. convert resolves the reply target through currentUserId and
 * compares the reply's user with authorId to decide the badge. Avatar, reply and delete taps each
 * get a DeleteClickListener that holds this adapter, the item and a code.
 */
package app.adapter2;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetix.app.bean.PostCommentItem;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import app.image.ImageLoader;

import java.util.List;

public final class PostReplyAdapter extends BaseQuickAdapter {
    public final String authorId;
    /**
     * Only passed to getReplyNick; the delete-button check reads the cached customer id from
     * UserCache instead.
     */
    public final String currentUserId;
    public final String topicId;
    public CommentActionListener listener;

    public PostReplyAdapter(List<PostCommentItem> data, String authorId, String currentUserId, String topicId) {
        super(R.layout.item_post_comment_list_reply, data);
        this.authorId = authorId;        // 帖子作者ID
        this.currentUserId = currentUserId; // 当前用户ID
        this.topicId = topicId;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object object) {
        PostCommentItem bean = (PostCommentItem) object;
        ImageView ivAvatar = holder.findView(R.id.ivAvatar);
        TextView tvName = holder.findView(R.id.tvName);
        ImageView ivAuthorTag = holder.findView(R.id.ivAuthor);
        TextView tvContent = holder.findView(R.id.tvContent);
        TextView tvTime = holder.findView(R.id.tvTime);
        TextView tvReply = holder.findView(R.id.tvReply);
        TextView tvDelete = holder.findView(R.id.tvDelete);

        ImageLoader.showUrlAvatar(getContext(), ivAvatar, bean.user.avatar);
        tvName.setText(bean.user.nickname);

        // 1. 解析回复目标名
        String replyName = bean.getReplyNick(currentUserId);

        // 2. 拼接文本
        String content = String.format(getContext().getString(R.string.activity_note_detail_4_1), replyName, bean.content);

        // 3. 富文本处理
        SpannableString span = new SpannableString(content);

        // indexOf takes the first occurrence of the name in the formatted text, so the colored
        // range covers that occurrence and spans exactly replyName.length() characters.
        int start = content.indexOf(replyName);
        int end = start + replyName.length();

        //设置颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.common_txt_66));
        span.setSpan(colorSpan, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(span);

        tvTime.setText(bean.getTimeStr(getContext()));

        // Codes 0, 1 and 2 tell the one listener class whether the avatar, reply or delete view
        // was tapped.
        ivAvatar.setOnClickListener(new DeleteClickListener(this, bean, 0));

        // 显示"作者"标签 - 判断评论作者是否是帖子作者
        ivAuthorTag.setVisibility(bean.user.userid.equals(authorId) ? View.VISIBLE : View.GONE);

        // 显示删除按钮 - 判断当前用户是否是评论作者
        tvDelete.setVisibility(UserCache.getInstance().getCache().getCustomerIdStr().equals(bean.user.userid) ? View.VISIBLE : View.GONE);

        tvReply.setOnClickListener(new DeleteClickListener(this, bean, 1));
        tvDelete.setOnClickListener(new DeleteClickListener(this, bean, 2));
    }

    /**
     * Only stores the callback; convert never reads listener itself.
     */
    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }
}
