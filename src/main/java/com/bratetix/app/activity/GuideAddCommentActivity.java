/*
 * Lets a customer rate and review a guide order, identified by the order number passed in the
 * "data" extra. On start it fetches the order detail, which fills the guide card and the guide's
 * existing tags, and the selectable comment tags, which fill a four-column grid whose cells toggle
 * when tapped. mTags is shared by that grid, the submit check and the request body builder, so
 * selection state lives on the tag items themselves. Submitting checks that a tag is selected and
 * text is entered, then posts the JSON from getPackageRequestBody and closes the screen on
 * success.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.GuideCommentApi;
import com.bratetix.app.api.GuideCommentTagsApi;
import com.bratetix.app.api.GuideOrderDetailApi;
import com.bratetix.app.bean.GuideCommentTagItem;
import com.bratetix.app.bean.GuideOrderDetailInfo;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;

import app.config.ApiConfig;
import ui.binding.ActivityGuideAddCommentBinding;
import app.image.ImageLoader;
import api.ApiInterceptors;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.util.CollectionUtils;
import app.util.StringHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class GuideAddCommentActivity extends BaseBindingActivity<ActivityGuideAddCommentBinding> {

    private String orderNumber;

    private GuideOrderDetailInfo mData;

    /**
     * Comment tags from GuideCommentTagsApi; the grid toggles each item's selected flag and
     * submission reads it. The field is null until the tag request succeeds.
     */
    private ArrayList<GuideCommentTagItem> mTags;

    @Override
    public ActivityGuideAddCommentBinding bindingView() {
        return ActivityGuideAddCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::handleBackClick);
        binding.tvComment.setOnClickListener(this::handleCommentClick);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Without an order number there is nothing to load or comment on, so the screen closes at
        // once.
        if (StringHelper.isEmptyOrNull(orderNumber)) {
            finish();
        } else {
            getOrderData();

            getCommentTag();
        }

    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        orderNumber = intent.getStringExtra("data");
    }

    /**
     * Read-only chips for the tags that came with the order detail.
     */
    public final class RecommendTagAdapter
            extends BaseQuickAdapter<String, BaseViewHolder> {


        public RecommendTagAdapter(List<String> data) {
            super(R.layout.item_guide_recommend_tag_flex_3, data);
        }


        @Override
        public final void convert(BaseViewHolder holder,
                                  String data) {
            TextView tvTxt = holder.findView(R.id.tvTxt);
            tvTxt.setText(data);
        }
    }

    /**
     * Selectable tag cells; the view's selected state mirrors the item's flag, so the layout's
     * state styling shows the choice.
     */
    public final class CommentTagAdapter
            extends BaseQuickAdapter<GuideCommentTagItem, BaseViewHolder> {


        public CommentTagAdapter(List<GuideCommentTagItem> data) {
            super(R.layout.item_guide_recommend_tag_flex_4, data);
        }


        @Override
        public final void convert(BaseViewHolder holder,
                                  GuideCommentTagItem data) {
            TextView tvTxt = holder.findView(R.id.tvTxt);
            tvTxt.setText(data.commentTagName);
            tvTxt.setSelected(data.selected);
        }
    }

    /**
     * Shows the guide's existing tags in a wrapping flex row; for an empty or null list the row
     * gets no adapter.
     */
    private void initTagList(ArrayList<String> cd) {
        if (CollectionUtils.isEmptyOrNull(cd)) {
            return;
        }

        RecommendTagAdapter adapter = new RecommendTagAdapter(cd);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setFlexWrap(FlexWrap.WRAP);

        binding.rvTag.setLayoutManager(manager);
        binding.rvTag.setAdapter(adapter);
    }

    /**
     * Rebuilt each time the tag request succeeds, over the current mTags instance. Tapping a cell
     * flips that item's flag and rebinds only that position.
     */
    private void initTagList2() {

        CommentTagAdapter adapter = new CommentTagAdapter(mTags);
        binding.rvTagAdd.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvTagAdd.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                mTags.get(position).selected = !mTags.get(position).selected;
                adapter.notifyItemChanged(position);
            }
        });
    }

    private void getOrderData() {

        EasyHttp.get(this).api(new GuideOrderDetailApi(orderNumber)).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<GuideOrderDetailApi.Response>(this) {

            @Override
            public void onSucceed(GuideOrderDetailApi.Response r) {
                super.onSucceed(r);
                if ("200".equals(r.getStatusCode())) {
                    mData = r.data;
                    showOrderDetail();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    private void getCommentTag() {

        EasyHttp.get(this).api(new GuideCommentTagsApi()).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<GuideCommentTagsApi.Response>(this) {

            @Override
            public void onSucceed(GuideCommentTagsApi.Response r) {
                super.onSucceed(r);
                if ("200".equals(r.getStatusCode())) {
                    // This replaces the list reference, so selections held in a previous list are
                    // not the ones that get submitted.
                    mTags = r.data;

                    initTagList2();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    private void showOrderDetail() {
        ImageLoader.showUrl(this, binding.ivPic, mData.avatarUrl);
        binding.tvName.setText(mData.guideName);
        binding.ratingBar.setRating(mData.score);
        binding.tvScore.setText(String.format(getString(R.string.activity_guide_4), String.valueOf(mData.score)));
        binding.tvTip.setText(mData.guideServicePackageName);
        binding.tvDate.setText(String.format(getString(R.string.activity_guide_order_2), mData.startTripDate, mData.endTripDate));

        initTagList(mData.commentTags);

        // Requests the tags a second time; on success mTags is replaced and the grid rebuilt, so
        // any selection made before this response arrives is reset.
        getCommentTag();
    }

    void handleBackClick(View v) {
        finish();
    }

    void handleCommentClick(View v) {

        // A comment needs at least one selected tag and some text
        boolean select = false;
        // A null or empty mTags counts as no selection. Because the tag check runs first, the text
        // message appears only once a tag is chosen.
        if (!CollectionUtils.isEmptyOrNull(mTags)) {
            for (GuideCommentTagItem item : mTags) {
                if (item.selected) {
                    select = true;
                    break;
                }
            }
        }

        if (!select) {
            showToastShort(R.string.activity_guide_add_comment_5);
        } else if (StringHelper.isEmptyOrNull(binding.etComment.getText().toString())) {
            showToastShort(R.string.activity_guide_add_comment_6);
        } else {
            postCommentTag();
        }

    }

    private void postCommentTag() {

        // On status "200" the screen closes; otherwise the server's errors appear in a dialog and
        // the user can send again.
        EasyHttp.post(this).api(new GuideCommentApi()).body(getPackageRequestBody()).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<GuideCommentApi.Response>(this) {

            @Override
            public void onSucceed(GuideCommentApi.Response r) {
                super.onSucceed(r);
                if ("200".equals(r.getStatusCode())) {
                    finish();
                } else {
                    showErrorTipDialog(r.getErrors());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Builds the comment JSON from the customer ids in UserCache, the order number, the star value
     * from ratingBarEdit, the ids of the selected tags in list order, and the typed text. For tags
     * with ids 3, 4 and 7 where only 3 and 7 are selected, commentTags is [3,7].
     */
    private RequestBody getPackageRequestBody() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("customerId", UserCache.getInstance().getCache().getCustomerId());
            jsonObject.put("wxUnionId", UserCache.getInstance().getCache().getWxUnionId());
            jsonObject.put("masterOrderNumber", orderNumber);
            jsonObject.put("score", binding.ratingBarEdit.getRating());
            JSONArray array = new JSONArray();
            if (!CollectionUtils.isEmptyOrNull(mTags)) {
                for (GuideCommentTagItem item : mTags) {
                    if (item.selected) {
                        array.put(item.commentTagId);
                    }
                }
            }
            jsonObject.put("commentTags", array);
            jsonObject.put("content", binding.etComment.getText().toString());

        } catch (Exception e) {

            // If a put throws, the fields added before it are still sent.
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + jsonObject);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        // The JSON text is sent as the body with the media type named by ApiConfig.MEDIA_TYPE.
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), mediaType);
        return requestBody;
    }
}
