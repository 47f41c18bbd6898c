/*
 * Shows one note and lets the viewer like, collect, comment on, share, edit or delete it. getData
 * fetches the note by its intent id on every resume and after each successful action, keeps the
 * response in mVideoItem, fills the banner, author and counters, then chains getCommentList and
 * getIsLike. getCommentList keeps at most three top-level comments; checkReply fetches their
 * replies on a thread pool and updates the adapter once a latch shows every request has ended.
 * parentcommentid and replyId hold the target of the next comment: onAddCommentClick clears them
 * for a top-level comment and the adapter's reply callback sets them. Share, author, edit, delete
 * and the full comment list read mVideoItem, so they depend on a successful getData.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.DeleteCommentApi;
import com.bratetix.app.api.PostAddCommentApi;
import com.bratetix.app.api.PostCollectApi;
import com.bratetix.app.api.PostCommentListApi;
import com.bratetix.app.api.PostDeleteApi;
import com.bratetix.app.api.PostDetailApi;
import com.bratetix.app.api.PostIsStarApi;
import com.bratetix.app.api.PostStarApi;
import com.bratetix.app.api.PostUnCollectApi;
import com.bratetix.app.api.PostUnStarApi;
import com.bratetix.app.bean.BannerNoteItem;
import com.bratetix.app.bean.PostCommentItem;
import com.bratetix.app.common.bean.NoteUser;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.base.cache.ShareCache;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.adapter2.CommentActionListener;
import app.adapter2.CommentAdapter;
import adapter.NoteBannerAdapter;
import ui.binding.NoteDetailBinding;
import app.dialog.ActionSheetDialog;
import app.dialog.MessageDialog2;
import app.image.ImageLoader;
import lib.viewpager.banner.ConvenientBanner;
import app.share.WxShareHelper;
import app.util.CollectionUtils;
import app.util.StringHelper;

public class NoteDetailActivity extends BaseBindingActivity<NoteDetailBinding> {
    /**
     * Note id read from the "id" intent extra; every request on this screen is keyed by it.
     */
    private String noteId;
    /**
     * Last detail response with status "200"; null until the first such response arrives.
     */
    private PostDetailApi.Response mVideoItem;
    private ActionSheetDialog mDeleteCommentTip;
    private MessageDialog2 deleteTipDialog;
    private CommentAdapter mAdapter;
    /**
     * Top-level comments shown on this screen, at most three; getCommentList swaps in a new list
     * on each refresh.
     */
    private ArrayList<PostCommentItem> mComments;
    /**
     * Thread id sent with a new comment; null means a top-level comment on the note.
     */
    private String parentcommentid;
    /**
     * Id of the comment being answered; set together with parentcommentid and cleared with it.
     */
    private String replyId;
    /**
     * Three worker threads that start the per-comment reply requests in checkReply; onDestroy
     * shuts them down.
     */
    private final ExecutorService executor =
            Executors.newFixedThreadPool(3);


    @Override
    public NoteDetailBinding bindingView() {
        return NoteDetailBinding.inflate(getLayoutInflater());
    }


    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Formats the comment-count tip with an empty string so the label reads without a number
        // until getData supplies the count.
        binding.tvCommentNumTip.setText(String.format(getString(R.string.activity_note_detail_2), ""));
        initCommentList();
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        noteId = intent.getStringExtra("id");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes made on screens opened from here, such as an
        // edited note or comments added in the full list.
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
        binding.ivMore.setOnClickListener(v -> onMoreClick(v));
        binding.tvCommentAll.setOnClickListener(v -> onCommentsClick(v));
        binding.ivComment.setOnClickListener(v -> onAddCommentClick(v));
        binding.ivLike.setOnClickListener(v -> onLikeClick(v));
        binding.ivFav.setOnClickListener(v -> onFavClick(v));
        binding.ivScreenShot.setOnClickListener(v -> onScreenShotClick(v));
        binding.ivShare.setOnClickListener(v -> onShareClick(v));
        binding.ivAvatar.setOnClickListener(v -> onAuthorClick(v));
        binding.vCommentTop.setOnClickListener(v -> onHideCommentClick(v));
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String txt = s.toString();
                // The send button looks active only while the input holds text; addComment also
                // ignores empty text.
                binding.tvSend.setSelected(!StringHelper.isEmptyOrNull(txt));
            }

        });
        binding.tvSend.setOnClickListener(v -> onSendClick(v));
    }

    void onHideCommentClick(View v) {
        // Hides the comment panel and the keyboard; addComment triggers this through callOnClick
        // after a successful send.
        binding.clComment.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(binding.etComment);
    }

    void onAddCommentClick(View v) {
        // Clearing both ids makes the next send a top-level comment rather than a reply left over
        // from an earlier onReply.
        parentcommentid = null;
        replyId = null;
        binding.etComment.setHint(getString(R.string.activity_note_detail_5));
        showAddComments();
    }

    private void showAddComments() {
        binding.clComment.setVisibility(View.VISIBLE);
        binding.etComment.requestFocus();
        KeyboardUtils.showSoftInput(binding.etComment);
    }

    void onSendClick(View v) {
        addComment();
    }

    private void addComment() {
        String content = binding.etComment.getText().toString();
        // Empty input sends nothing, and text over 500 characters only shows a toast, so no
        // request is made for either case.
        if (StringHelper.isEmptyOrNull(content)) {
            return;
        }
        if (content.length() > 500) {
            showToastShort("最多发布500字");
            return;
        }
        ((GetRequest) EasyHttp.get(this).api(new PostAddCommentApi(noteId, content, parentcommentid, replyId))).request(new HttpCallback<PostAddCommentApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);

            }

            @Override
            public void onSucceed(PostAddCommentApi.Response response) {
                super.onSucceed(response);
                // On success the note is reloaded so counts and comments refresh, the input is
                // cleared, and clicking vCommentTop runs onHideCommentClick to close the panel.
                if ("200".equals(response.getStatusCode())) {
                    getData();
                    binding.etComment.setText("");
                    binding.vCommentTop.callOnClick();
                } else {
                    // A failure with no message in extras is silent; otherwise the server message
                    // is shown as a toast. The other request handlers on this screen follow the
                    // same pattern.
                    if (StringHelper.isEmptyOrNull(response.getExtras())) {
                        return;
                    }
                    ToastUtils.showShort(response.getExtras());
                }
            }

        });
    }

    void onAuthorClick(View v) {
        if (mVideoItem == null) {
            return;
        }
        goUserinfo(mVideoItem.user);
    }

    void onScreenShotClick(View v) {
        goScreenShotShare();
    }

    void onShareClick(View v) {
        shareNote();
    }

    private void shareNote() {
        if (mVideoItem == null) {
            return;
        }
        // Loads the first thumbnail at 200 by 200 and passes it, with the note's title, content
        // and link, to the mini-program share; nothing happens before the note has loaded.
        ImageLoader.loadUrlBm(this, mVideoItem.imgs_thumb.get(0), 200, 200, new ImageLoader.BitmapCallback() {
            @Override
            public void onGetBitmap(Bitmap bitmap) {
                WxShareHelper.shareToWxMiniProgram(NoteDetailActivity.this,
                        ShareCache.getCache().WEIXIN_APP_ID,
                        mVideoItem.title,
                        mVideoItem.content,
                        bitmap,
                        mVideoItem.linkUrl,
                        "gh_xxxxxxxxxxxx");
            }
        });
    }

    void onFavClick(View v) {
        // The icon's selected state comes from the last getData, so it decides whether this tap
        // removes or adds the collect.
        if (binding.ivFav.isSelected()) {
            unCollectPost();
        } else {
            collectPost();
        }
    }

    void onLikeClick(View v) {
        // Selection is set by getIsLike, so a selected icon sends the unstar request and an
        // unselected one sends star.
        if (binding.ivLike.isSelected()) {
            unlikeVideo();
        } else {
            likeVideo();
        }
    }

    void onCommentsClick(View v) {
        goComments();
    }

    void onMoreClick(View v) {
        showNoteMoreFunc();
    }

    void onBackClick(View v) {
        finish();
    }


    private void likeVideo() {
        ((GetRequest) EasyHttp.get(this).api(new PostStarApi(noteId))).request(new HttpCallback<PostIsStarApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);

            }

            @Override
            public void onSucceed(PostIsStarApi.Response response) {
                super.onSucceed(response);
                // Success reloads the detail instead of changing the icon locally; getData then
                // calls getIsLike, which sets the like icon from the server.
                if ("200".equals(response.getStatusCode())) {
                    getData();
                } else {
                    if (StringHelper.isEmptyOrNull(response.getExtras())) {
                        return;
                    }
                    ToastUtils.showShort(response.getExtras());
                }
            }

        });
    }

    private void unlikeVideo() {
        ((GetRequest) EasyHttp.get(this).api(new PostUnStarApi(noteId))).request(new HttpCallback<PostUnStarApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);

            }

            @Override
            public void onSucceed(PostUnStarApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    getData();
                } else {
                    if (StringHelper.isEmptyOrNull(response.getExtras())) {
                        return;
                    }
                    ToastUtils.showShort(response.getExtras());
                }
            }

        });
    }

    private void collectPost() {
        ((GetRequest) EasyHttp.get(this).api(new PostCollectApi(noteId))).request(new HttpCallback<PostCollectApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);

            }

            @Override
            public void onSucceed(PostCollectApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    getData();
                } else {
                    if (StringHelper.isEmptyOrNull(response.getExtras())) {
                        return;
                    }
                    ToastUtils.showShort(response.getExtras());
                }
            }

        });
    }

    private void unCollectPost() {
        ((GetRequest) EasyHttp.get(this).api(new PostUnCollectApi(noteId))).request(new HttpCallback<PostUnCollectApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);

            }

            @Override
            public void onSucceed(PostUnCollectApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    getData();
                } else {
                    if (StringHelper.isEmptyOrNull(response.getExtras())) {
                        return;
                    }
                    ToastUtils.showShort(response.getExtras());
                }
            }

        });
    }

    /**
     * Builds the adapter over an initially empty list; getCommentList and checkReply later hand it
     * the loaded comments through setList.
     */
    private void initCommentList() {
        mComments = new ArrayList<>();
        mAdapter = new CommentAdapter(mComments);
        mAdapter.setListener(commentAdapterListener);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                goDetail(position);
            }
        });
        mAdapter.setEmptyView(R.layout.item_empty_comment);
        // Load-more stays off because this screen shows only the first few comments; tvCommentAll
        // opens the full list instead.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    /**
     * Receives row actions from the comment adapter: delete a comment, reply to one, or open its
     * author's profile.
     */
    private CommentActionListener commentAdapterListener = new CommentActionListener() {
        @Override
        public void onDelete(PostCommentItem item) {
            super.onDelete(item);
            deleteComment(item.id);
        }

        @Override
        public void onReply(String commentId, PostCommentItem item) {
            super.onReply(commentId, item);
            // The adapter supplies the thread id separately from the tapped item, so a reply to a
            // reply still attaches to its thread while replyId points at the answered comment.
            parentcommentid = commentId;
            replyId = item.id;
            // The hint names the user being answered, and showAddComments opens the panel with
            // focus and keyboard.
            binding.etComment.setHint(String.format(getString(R.string.activity_note_detail_4), item.user.nickname));
            showAddComments();
        }

        @Override
        public void onUserInfo(PostCommentItem item) {
            super.onUserInfo(item);
            goUserinfo(item.user);
        }
    };

    private void deleteComment(String commentId) {
        ((GetRequest) EasyHttp.get(this).api(new DeleteCommentApi(commentId))).request(new HttpCallback<DeleteCommentApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);

            }

            @Override
            public void onSucceed(DeleteCommentApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    // A deleted comment is dropped from view by reloading the whole note rather
                    // than editing the list locally.
                    getData();
                } else {
                    if (StringHelper.isEmptyOrNull(response.getExtras())) {
                        return;
                    }
                    ToastUtils.showShort(response.getExtras());
                }
            }

        });
    }

    private void goUserinfo(NoteUser user) {
        Intent intent = new Intent(this, UserinfoActivity.class);
        intent.putExtra("data", user);
        startActivity(intent);
    }

    private void goComments() {
        Intent intent = new Intent(this, NoteCommentsActivity.class);
        intent.putExtra("id", noteId);
        // Passes the note id and the author's user id under "val_1"; mVideoItem has to be loaded
        // before this is called.
        intent.putExtra("val_1", mVideoItem.user.userid);
        startActivity(intent);
    }

    private void goScreenShotShare() {
        Intent intent = new Intent(this, NoteShareActivity.class);
        // Hands the whole detail response to the screenshot share screen.
        intent.putExtra("data", mVideoItem);
        startActivity(intent);
    }

    private void goDetail(int position) {
    }

    private void getData() {
        ((GetRequest) EasyHttp.get(this).api(new PostDetailApi(noteId))).request(new HttpCallback<PostDetailApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(PostDetailApi.Response response) {
                super.onSucceed(response);
                // Stored only when the status is "200", so later handlers keep the last good
                // response object.
                if ("200".equals(response.getStatusCode())) {
                    mVideoItem = response;
                    // Banner, text, counters, collect state and the owner check all come from the
                    // same response, and the comment list is requested only after they are set.
                    initBanner(binding.cbBanner, response.imgs, binding.tvCbIndex);
                    showDetail(response);
                    binding.tvLikeNum.setText(response.likeNum);
                    binding.tvCommentNum.setText(response.commentNum);
                    // A count of "0" is shown as an empty string, matching the label initViews
                    // sets before any data arrives.
                    binding.tvCommentNumTip.setText(String.format(getString(R.string.activity_note_detail_2), "0".equals(response.commentNum)?"": response.commentNum));
                    binding.ivFav.setSelected(response.isCollect());
                    binding.tvFavNum.setText(response.getCollectCount());
                    // The more button, which opens edit and delete, appears only when the
                    // logged-in customer id equals the author's id.
                    boolean isOwn = UserCache.getInstance().getCache().getCustomerIdStr().equals(mVideoItem.user.userid);
                    binding.ivMore.setVisibility(isOwn ? View.VISIBLE : View.GONE);
                    // Gives the adapter the author's id before comments are loaded.
                    mAdapter.setInfo(mVideoItem.user.userid);

                    getCommentList();
                } else if (!StringHelper.isEmptyOrNull(response.getExtras())) {
                    ToastUtils.showShort(response.getExtras());
                }
                // Runs whatever the status, so the like icon is queried even when the detail
                // request returns an error status.
                getIsLike();
            }
        });
    }

    private void initBanner(ConvenientBanner banner, ArrayList<String> urls, TextView tvIndex) {
        // With no image URLs the banner is hidden and the index label keeps its previous text.
        if (CollectionUtils.isEmptyOrNull(urls)) {
            banner.setVisibility(View.GONE);
            return;
        }
        ArrayList<BannerNoteItem> mCovers = new ArrayList<>();
        // A video note gets a single cover from the first URL plus its vod_id, while a picture
        // note gets one cover per URL; e.g. a video with three URLs still shows "1/1".
        if (mVideoItem.isVideo()) {
            mCovers.add(new BannerNoteItem(urls.get(0), mVideoItem.vod_id));
        } else {
            for (String str : urls) {
                mCovers.add(new BannerNoteItem(str));
            }
        }
        binding.tvCbIndex.setText(String.format(Locale.getDefault(), "%d/%d", 1, mCovers.size()));
        banner.setVisibility(View.VISIBLE);
        NoteBannerAdapter bannerAdapter = new NoteBannerAdapter(this, mCovers);
        banner.setAdapter(bannerAdapter);
        // A single cover turns looping and the indicator off; more than one cover sets dot
        // drawables for that many pages and turns looping on.
        if (mCovers.size() == 1) {
            banner.setPageIndicatorVisible(false);
            banner.setCanLoop(false);
        } else {
            banner.setPageIndicatorOrientation(ConvenientBanner.PageIndicatorOrientation.HORIZONTAL);
            banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.BOTTOM, ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            banner.setPageIndicatorVisible(false);
            banner.setPageIndicator(new int[]{R.drawable.shape_indicator_no, R.drawable.shape_indicator_on}, mCovers.size());
            banner.setCanLoop(true);
        }
        // The listener keeps tvIndex updated as pages change, counting against mCovers.
        banner.setOnPageChangeListener(new IndexPageListener(tvIndex, mCovers));
    }

    private void showDetail(PostDetailApi.Response response) {
        binding.tvTitle1.setText(response.title);
        // Body text and the location row are hidden when empty; the city text falls back to "" so
        // a null never reaches the view.
        binding.tvContent.setVisibility(StringHelper.isEmptyOrNull(response.content) ? View.GONE : View.VISIBLE);
        binding.tvContent.setText(response.content);
        NoteUser user = response.user;
        ImageLoader.showUrlAvatar(this, binding.ivAvatar, user.avatar);
        binding.tvName.setText(user.nickname);
        binding.tvLocation.setText(StringHelper.isEmptyOrNull(response.city) ? "" : response.city);
        binding.llLocation.setVisibility(StringHelper.isEmptyOrNull(response.city) ? View.GONE : View.VISIBLE);
    }

    private void getCommentList() {
        ((GetRequest) EasyHttp.get(this).api(new PostCommentListApi(noteId, 0, 10))).request(new HttpCallback<PostCommentListApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(PostCommentListApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    mComments = new ArrayList<>();
                    // Null or empty data becomes an empty list so the size check below cannot
                    // fail; otherwise up to three items are copied, e.g. 7 comments keep 3 and
                    // show tvCommentAll, 2 comments keep 2 and hide it.
                    if (CollectionUtils.isEmptyOrNull(response.data)) {
                        response.data = new ArrayList<>();
                    } else {
                        int len = Math.min(3, response.data.size());
                        List<PostCommentItem> subList = response.data.subList(0, len);
                        mComments.addAll(subList);
                    }
                    binding.tvCommentAll.setVisibility(response.data.size() > 3 ? View.VISIBLE : View.GONE);
                    // The adapter is not updated here; checkReply does it after the replies have
                    // loaded, or at once when there are no comments.
                    checkReply(mComments);
                } else {
                    if (StringHelper.isEmptyOrNull(response.getExtras())) {
                        return;
                    }
                    ToastUtils.showShort(response.getExtras());
                }
            }
        });
    }

    // Loads the replies of every shown comment, then refreshes the list once all requests have finished.
    private void checkReply(ArrayList<PostCommentItem> comments) {
        // With no comments there is nothing to wait for, so the list is set directly.
        if (CollectionUtils.isEmptyOrNull(comments)) {
            mAdapter.setList(mComments);
            return;
        }
        // One count per comment; each reply request counts down once whether it succeeds, fails or
        // throws, so await returns after all of them.
        final CountDownLatch countDownLatch = new CountDownLatch(comments.size());
        for (PostCommentItem item : comments) {
            executor.execute(() -> runReplyCheck(item, countDownLatch));
        }
        // The waiting runs on its own thread so the UI thread is not blocked by await.
        new Thread(() -> awaitReplyChecks(countDownLatch)).start();
    }

    private void getReplyList(PostCommentItem item, Runnable onComplete) {
        // Starting from a fresh list keeps replies from piling up when the same comment object is
        // loaded more than once.
        item.replyList = new ArrayList<>();
        ((GetRequest) EasyHttp.get(this).api(new PostCommentListApi(noteId, 0, 1000, item.id))).request(new ReplyListCallback(this, item, onComplete));
    }

    /**
     * Runs on a pool thread and only starts the request; the latch is released from
     * ReplyListCallback when the response or failure comes back.
     */
    private void runReplyCheck(PostCommentItem item, CountDownLatch countDownLatch) {
        try {
            getReplyList(item, countDownLatch::countDown);
        } catch (Exception e) {
            // If starting the request throws, the count is released here so awaitReplyChecks is
            // not left waiting.
            countDownLatch.countDown();
            LogUtils.e("获取回复失败", e);
        }
    }

    private void awaitReplyChecks(CountDownLatch countDownLatch) {
        try {
            countDownLatch.await();
            // The adapter is updated on the UI thread because this code runs on the waiting
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.setList(mComments);
                }
            });
        } catch (InterruptedException e) {
            // Restores the interrupt flag and skips the list update when the wait is interrupted.
            Thread.currentThread().interrupt();
        }
    }

    private void getIsLike() {
        ((GetRequest) EasyHttp.get(this).api(new PostIsStarApi(noteId))).request(new HttpCallback<PostIsStarApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(PostIsStarApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    // The like icon's selected state follows isStar, and onLikeClick reads it to
                    // pick star or unstar.
                    binding.ivLike.setSelected(response.isStar());
                } else {
                    if (StringHelper.isEmptyOrNull(response.getExtras())) {
                        return;
                    }
                    ToastUtils.showShort(response.getExtras());
                }
            }
        });
    }

    /**
     * Handles the more sheet: delete goes through the confirm dialog, edit opens the publish
     * screen for this note.
     */
    private ActionSheetDialog.ActionSheetListener mActionSheetListener = new ActionSheetDialog.ActionSheetListener() {
        @Override
        public void onDeleteClick() {
            super.onDeleteClick();
            showDeleteTip();
        }

        @Override
        public void onEditClick() {
            super.onEditClick();
            goEdit();
        }
    };

    private void goEdit() {
        // Picks the video or picture publish screen from the note type and passes the loaded
        // detail for editing.
        Intent intent = new Intent(this, mVideoItem.isVideo() ? PublishVideoActivity.class : PublishPicActivity.class);
        intent.putExtra("data", mVideoItem);
        startActivity(intent);
    }

    public void showDeleteTip() {
        if (mVideoItem == null) {
            return;
        }
        String customerId = UserCache.getInstance().getCache().getCustomerIdStr();
        // Checks ownership again even though the more button is hidden for other users, so the
        // dialog is only shown to the author.
        if (!customerId.equals(mVideoItem.user.userid)) {
            return;
        }
        // The dialog is created once and reused; its listener is replaced on each call so it
        // deletes the currently loaded note.
        if (deleteTipDialog == null) {
            deleteTipDialog = new MessageDialog2(this);
        }
        deleteTipDialog.setListener(new MessageDialog2.MessageListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                deleteNote(mVideoItem.id);
            }

        });
        deleteTipDialog.setTitle(getString(R.string.activity_note_detail_6));
        deleteTipDialog.setTip(getString(R.string.activity_note_detail_7));
        deleteTipDialog.show();
    }

    private void deleteNote(String noteId) {
        ((GetRequest) EasyHttp.get(NoteDetailActivity.this).api(new PostDeleteApi(noteId))).request(new HttpCallback<PostDeleteApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(PostDeleteApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    // A deleted note closes this screen instead of refreshing it.
                    finish();
                } else {
                    if (StringHelper.isEmptyOrNull(response.getExtras())) {
                        return;
                    }
                    ToastUtils.showShort(response.getExtras());
                }
            }

        });
    }

    private void showNoteMoreFunc() {
        // The action sheet is created on first use and reused; the same listener is attached
        // before every show.
        if (mDeleteCommentTip == null) {
            mDeleteCommentTip = new ActionSheetDialog(this);
        }
        mDeleteCommentTip.setListener(mActionSheetListener);
        mDeleteCommentTip.show();
    }

    @Override
    public void onDestroy() {
        if (executor != null) {
            // Stops queued and running reply tasks when the screen goes away.
            executor.shutdownNow();
        }
        super.onDestroy();
    }

}
