/*
 * Shows the comments of one note in a refreshable, paged list and lets the user post, reply to and
 * delete comments. Each page of top-level comments is fetched first, then one reply request is
 * fired per comment, and the page reaches the base list only after every reply request has
 * finished or failed, tracked by a shared counter. The comment total comes separately from the
 * note detail request. parentcommentid and replyId are set by the adapter's reply action and
 * cleared when the soft keyboard hides, and addComment sends whatever they hold at that moment.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter2.CommentActionListener;
import app.adapter2.CommentAdapter;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.bratetix.app.activity.base.BaseListActivity;
import com.bratetix.app.api.DeleteCommentApi;
import com.bratetix.app.api.PostAddCommentApi;
import com.bratetix.app.api.PostCommentListApi;
import com.bratetix.app.api.PostDetailApi;
import com.bratetix.app.bean.PostCommentItem;
import com.bratetix.app.common.bean.NoteUser;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import ui.binding.NoteCommentsBinding;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.CollectionUtils;
import app.util.StringHelper;

public class NoteCommentsActivity extends BaseListActivity<NoteCommentsBinding> {


    /**
     * Note id from the "id" extra; every list, count and add request is made for it.
     */
    private String noteId;
    private String parentcommentid; //要回复的评论id
    /**
     * Id of the comment being answered, set together with parentcommentid by onReply; both are
     * null for a top-level comment and are reset when the keyboard hides.
     */
    private String replyId;
    /**
     * Read from the "val_1" extra and handed to the adapter through setInfo.
     */
    private String authorId;

    /**
     * Backing list given to the adapter in initCommentList.
     */
    private ArrayList<PostCommentItem> mComments;

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public NoteCommentsBinding bindingView() {
        return NoteCommentsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        noteId = intent.getStringExtra("id");
        authorId=intent.getStringExtra("val_1");
    }

    public void onBackClicked(View view) {
        finish();
    }


    /**
     * Adapter callbacks. A reply stores the parent thread id and the target comment id, puts the
     * target's nickname into the input hint and opens the keyboard, so the next send becomes a
     * reply.
     */
    private CommentActionListener commentAdapterListener = new CommentActionListener() {
        @Override
        public void onReply(String parentid, PostCommentItem item) {
            super.onReply(parentid, item);
            parentcommentid = parentid;
            replyId = item.id;
            binding.etInput.setHint(String.format(getString(R.string.activity_note_detail_4), item.user.nickname));
            binding.etInput.requestFocus();
            KeyboardUtils.showSoftInput(binding.etInput);
        }

        @Override
        public void onDelete(PostCommentItem item) {
            super.onDelete(item);
            deleteComment(item.id);
        }

        @Override
        public void onUserInfo(PostCommentItem item) {
            super.onUserInfo(item);
            goUserinfo(item.user);
        }
    };

    private void goUserinfo(NoteUser noteUser) {
        Intent intent = new Intent(this, UserinfoActivity.class);
        intent.putExtra("data", noteUser);
        startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Shows a count of "0" until getNoteNum returns the real total.
        binding.tvCommentNumTip.setText(String.format(getString(R.string.activity_note_detail_2), "0"));
        // The adapter must exist before load-more is wired to it and before getData delivers the
        // first page.
        initCommentList();
        initLoadMore();
        // Paging starts from page 0 here.
        pageInfo.setPageStart(0);
        getData(false);
    }

    private void initCommentList() {
        mComments = new ArrayList<>();
        mAdapter = new CommentAdapter(mComments);
        ((CommentAdapter) mAdapter).setInfo(authorId);
        ((CommentAdapter) mAdapter).setListener(commentAdapterListener);
        binding.rvList.setLayoutManager(new LinearLayoutManager(NoteCommentsActivity.this));
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new NoteCommentsItemClickListener());
        mAdapter.setEmptyView(R.layout.item_empty_comment);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> onBackClicked(v));
        // Hiding the keyboard (height 0) abandons any pending reply, so a later send posts a
        // top-level comment under the default hint.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height == 0) {//软键盘隐藏
                    parentcommentid = null;
                    replyId = null;
                    binding.etInput.setHint(getString(R.string.activity_note_comments_1));
                    LogUtils.d("软键盘隐藏");
                }
            }
        });
        // The send action with a plain text input type makes the keyboard offer a send key; that
        // key or a hardware Enter calls addComment, and returning true consumes the event.
        binding.etInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        binding.etInput.setRawInputType(InputType.TYPE_CLASS_TEXT);

        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    addComment();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * A null or empty page goes straight to onGetListOk, because with no reply requests the
     * counter would never reach the list size. Otherwise each comment gets its own reply request,
     * all sharing one counter.
     */
    private void checkReply(ArrayList<PostCommentItem> comments) {
        if (CollectionUtils.isEmptyOrNull(comments)) {
            onGetListOk(comments);
            return;
        }
        AtomicInteger ai = new AtomicInteger(0);
        for (PostCommentItem item : comments) {
            getReplyList(item, () -> onReplyCounted(this, ai, comments));
        }
    }

    // 所有评论的回复都加载完成后再显示列表
    private static void onReplyCounted(NoteCommentsActivity context, AtomicInteger ai, ArrayList<PostCommentItem> comments) {
        // Each finished reply request, success or failure, increments the shared counter, and only
        // the call that brings it to the list size delivers the page. Example: with 3 comments the
        // increments return 1, 2 and 3 in whatever order the responses arrive, and only the call
        // that gets 3 triggers onGetListOk.
        int index = ai.incrementAndGet();
        if (index == comments.size()) {
            context.onGetListOk(comments);
        }
    }

    private void getReplyList(PostCommentItem item, Runnable callback) {
        // A fresh list is set before the request so that ReplyListCallback appends this load's
        // replies without keeping earlier ones.
        item.replyList = new ArrayList<>();
        // Fetches up to 1000 replies under this comment's id in a single request, starting at page
        // 0.
        GetRequest getRequest = EasyHttp.get(this)
                .api(new PostCommentListApi(noteId, 0, 1000, item.id));
        getRequest.request(new ReplyListCallback(this, item, callback));
    }

    @Override
    public void getData(boolean input) {
        // true restarts paging, as after posting or deleting; false leaves pageInfo as it stands.
        if (input) {
            pageInfo.reset();
        }
        // The list and the comment total are requested independently, and either may finish first.
        getCommentList();
        getNoteNum();
    }

    private void getCommentList() {
        GetRequest getRequest = EasyHttp.get(this)
                .api(new PostCommentListApi(noteId, pageInfo.page, PAGE_SIZE));
        getRequest.request(new HttpCallback<PostCommentListApi.Response>(this) {
            @Override
            public void onSucceed(PostCommentListApi.Response result) {
                super.onSucceed(result);
                // Only status "200" proceeds to reply loading; any other status or a network
                // failure ends the load through onGetListFail, and the server's extras text is
                // toasted when present.
                if ("200".equals(result.getStatusCode())) {
                    checkReply(result.data);
                } else {
                    onGetListFail();
                    if (!StringHelper.isEmptyOrNull(result.getExtras())) {
                        ToastUtils.showShort(result.getExtras());
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                onGetListFail();
            }
        });
    }

    private void getNoteNum() {
        GetRequest getRequest = EasyHttp.get(this)
                .api(new PostDetailApi(noteId));
        getRequest.request(new HttpCallback<PostDetailApi.Response>(this) {
            @Override
            public void onSucceed(PostDetailApi.Response result) {
                super.onSucceed(result);
                // Non-200 results and failures leave the previous count text in place.
                if ("200".equals(result.getStatusCode())) {
                    binding.tvCommentNumTip.setText(String.format(getString(R.string.activity_note_detail_2), result.commentNum));
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    private void addComment() {
        String content = binding.etInput.getText().toString();
        // Empty input is ignored, and text over 500 characters is rejected with a toast before any
        // request is made.
        if (StringHelper.isEmptyOrNull(content)) {
            return;
        }

        if (content.length() > 500) {
            showToastShort("最多发布500字");
            return;
        }

        GetRequest getRequest = EasyHttp.get(this)
                .api(new PostAddCommentApi(noteId, content, parentcommentid, replyId));
        getRequest.request(new HttpCallback<PostAddCommentApi.Response>(this) {
            @Override
            public void onSucceed(PostAddCommentApi.Response result) {
                super.onSucceed(result);
                if ("200".equals(result.getStatusCode())) {
                    // On success the list reloads from the first page and the input is cleared; on
                    // failure the text stays in the box.
                    getData(true);
                    binding.etInput.setText("");
                } else {
                    if (!StringHelper.isEmptyOrNull(result.getExtras())) {
                        ToastUtils.showShort(result.getExtras());
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });

    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeRefreshLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the keyboard listener registered in initListener.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    private void showDeleteCommentTip(String noteId) {
    }

    private void checkComment(int position) {
        // Looks up the tapped row's comment and acts only when its author id equals the signed-in
        // user's id from UserCache.
        PostCommentItem item = (PostCommentItem) mAdapter.getData().get(position);
        if (UserCache.getInstance().getCache().getCustomerIdStr().equals(item.user.userid)) {
            showDeleteCommentTip(item.id);
        }
    }


    private void deleteComment(String commentId) {
        GetRequest getRequest = EasyHttp.get(this)
                .api(new DeleteCommentApi(commentId));
        getRequest.request(new HttpCallback<DeleteCommentApi.Response>(this) {
            @Override
            public void onSucceed(DeleteCommentApi.Response result) {
                super.onSucceed(result);
                if ("200".equals(result.getStatusCode())) {
                    // A successful delete reloads from the first page and refreshes the count, so
                    // the removed comment disappears.
                    getData(true);
                } else {
                    if (!StringHelper.isEmptyOrNull(result.getExtras())) {
                        ToastUtils.showShort(result.getExtras());
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }




}
