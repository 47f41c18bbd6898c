/*
 * Shows a share card image for a note that arrives as a PostDetailApi.Response under the "data"
 * extra, loading the image from an address built from the note id. Once the image size is known,
 * the cover view is resized to keep the image's aspect ratio. The back, save and WeChat icons
 * finish the screen, save the rendered cover to the photo album as JPEG, or share it to the WeChat
 * timeline.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ImageUtils;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.PostDetailApi;
import com.bratetix.base.cache.ShareCache;
import com.valterex.ftzl.R;

import ui.binding.NoteShareBinding;
import app.image.ImageLoader;
import app.share.WxShareHelper;

public class NoteShareActivity extends BaseBindingActivity<NoteShareBinding> {

    private PostDetailApi.Response mVideoItem;
    private String mCoverUrl;

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public NoteShareBinding bindingView() {
        return NoteShareBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        mVideoItem = (PostDetailApi.Response) intent.getSerializableExtra("data");
    }


    void onShareWxClicked(View view){
        shareNote();
    }


    void onBackClicked(View view){
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        showDetail(mVideoItem);

        // The card image is requested by note id, so initViews needs mVideoItem to be present.
        mCoverUrl="https://share.example/tools/sharecover/?id="+mVideoItem.id;

        getShareCover();
    }

    private void showDetail(PostDetailApi.Response detail) {
    }


    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> onBackClicked(v));
        binding.ivSave.setOnClickListener(v -> onSaveClicked(v));
        binding.ivWX.setOnClickListener(v -> onShareWxClicked(v));
    }

    void onSaveClicked(View view){
        // Saves what the view currently draws, so a save made before the cover loads stores the
        // placeholder.
        Bitmap bitmap = ImageUtils.view2Bitmap(binding.ivCover);
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        showToastShort("已保存");
    }

    private void getShareCover() {
        // The progress indicator stays up until the size callback fires.
        showProgress();

        ImageLoader.showUrlWithCallbackHolder(this, binding.ivCover, mCoverUrl, new ImageLoader.SizeCallback() {
            @Override
            public void onGetWithHeight(int width, int height) {
                ViewGroup.LayoutParams layoutParams = binding.ivCover.getLayoutParams();
                int viewWidth = binding.ivCover.getWidth();
                // The height is scaled to the view's laid-out width, multiplying before dividing
                // to keep integer precision; for example, a 1080x1920 image in a 540-pixel-wide
                // view gets height 1920*540/1080 = 960.
                int viewHeight = height * viewWidth / width;
                layoutParams.width = viewWidth;
                layoutParams.height = viewHeight;
                binding.ivCover.setLayoutParams(layoutParams);
                dismissProgress();
            }
        }, R.drawable.icon_note_share_placeholder);
    }

    private void shareNote() {
        if (mVideoItem == null) {
            return;
        }

        // The share reads the rendered view, not the downloaded file.
        Bitmap coverBmp = ImageUtils.view2Bitmap(binding.ivCover);

        // A small sampled copy serves as the thumbnail; the full image is compressed toward 700 KB
        // and the thumbnail toward 30 KB before both are passed to WeChat.
        Bitmap thumbBmp = ImageUtils.compressBySampleSize(coverBmp, 150, 150);
        byte[] img = ImageLoader.compressToTargetSize(coverBmp, 700 * 1024, false);
        byte[] wxThumbData = ImageLoader.compressToTargetSize(thumbBmp, 30 * 1024, false);
        //微信分享
        WxShareHelper.shareImageToWxTimeline(this, ShareCache.getCache().WEIXIN_APP_ID, wxThumbData, img);

        // Only the rendered cover bitmap is recycled after sharing.
        if (!coverBmp.isRecycled()) {
            coverBmp.recycle();
        }

    }


}
