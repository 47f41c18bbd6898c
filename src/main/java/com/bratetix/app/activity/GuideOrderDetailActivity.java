/*
 * Shows one guide order fetched by the order number passed in the intent, and closes at once if no
 * number was given. Every time a detail response with status 200 arrives, the screen is rebuilt
 * from it, including which action buttons appear for the order's status. Cancelling asks for
 * confirmation, posts the cancel request and then reloads the detail, so the status and buttons
 * reflect the server's new state. Other actions open the comment screen, check the invoice through
 * the inherited helper, or fetch the service phone and show it in a dialog.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseOrderDetailActivity;
import com.bratetix.app.api.GuideOrderDetailApi;
import com.bratetix.app.api.MemberCancelOrderApi;
import com.bratetix.app.api.MemberServicePhoneApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.GuideOrderDetailInfo;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import api.ApiInterceptors;
import ui.binding.ActivityGuideOrderDetailBinding;
import app.dialog.ConfirmDialog2;
import app.image.ImageLoader;
import app.util.CollectionUtils;
import app.util.StringHelper;

/**
 * 向导订单详情
 */
public class GuideOrderDetailActivity extends BaseOrderDetailActivity<ActivityGuideOrderDetailBinding> {

    /**
     * Latest detail response; it is replaced on each successful load and is only read by
     * showOrderDetail.
     */
    private GuideOrderDetailInfo mData;
    /**
     * Order number from the "data" extra; it keys the detail, cancel, invoice and comment actions.
     */
    private String orderNumber;

    /**
     * Static forwarding helpers take the activity explicitly and call the matching private
     * handler.
     */
    public static void onBackClick(GuideOrderDetailActivity guideOrderDetailActivity, View view) {
        guideOrderDetailActivity.exitActivity(view);
    }

    public static void onCommentClick(GuideOrderDetailActivity guideOrderDetailActivity, View view) {
        guideOrderDetailActivity.handleComment(view);
    }


    public static void onCancelClick(GuideOrderDetailActivity guideOrderDetailActivity, View view) {
        guideOrderDetailActivity.handleCancel(view);
    }

    public static void onInvoiceClick(GuideOrderDetailActivity guideOrderDetailActivity, View view) {
        guideOrderDetailActivity.handleInvoice(view);
    }

    public static void onServicePhoneClick(GuideOrderDetailActivity guideOrderDetailActivity, View view) {
        guideOrderDetailActivity.handleServicePhone(view);
    }

    /*
     * 关闭界面
     * */
    private void exitActivity(View view) {
        finish();
    }

    /**
     * 处理评论
     */
    private void handleComment(View view) {
        goNext();
    }

    /*
     * 跳转到下一个界面
     * */
    private void goNext() {
        // The comment screen receives the order number under the same "data" key this screen
        // reads.
        Intent intent = new Intent(this, GuideAddCommentActivity.class);
        intent.putExtra("data", orderNumber);
        startActivity(intent);
    }

    /**
     * 服务电话点击事件
     */
    private void handleServicePhone(View view) {
        getServicePhone();
    }

    /**
     * 处理发票
     *
     * @param view 控件
     */
    private void handleInvoice(View view) {
        // The invoice check is delegated to the inherited postCheckOrderInvoice with this order
        // number.
        postCheckOrderInvoice(orderNumber);
    }

    /**
     * 处理取消订单
     *
     * @param view 控件
     */
    private void handleCancel(View view) {
        // Nothing is sent unless the user confirms the dialog.
        showTipOutsideCancelNo(getString(R.string.activity_scenic_order_detail_24), new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                // The cancel request runs only from the dialog's OK path.
                postCancelOrder();
            }
        });
    }


    /**
     * 取消订单
     */
    private void postCancelOrder() {
        // The progress indicator is dismissed in both the failure and the success callbacks so it
        // never stays on screen.
        showProgress();
        EasyHttp.post(this)
                .api(new MemberCancelOrderApi(orderNumber))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberCancelOrderApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(MemberCancelOrderApi.Response response) {
                        super.onSucceed(response);
                        dismissProgress();
                        if ("200".equals(response.getStatusCode())) {
                            // After a successful cancel the detail is reloaded so the status text
                            // and the status-dependent buttons update.
                            getOrderData();
                        } else {
                            // A non-200 reply shows the server's errors in a dialog without a
                            // title and keeps the current detail.
                            showErrorTipDialogNoTitle(response.getErrors());
                        }
                    }
                });
    }

    /**
     * 获取订单详情数据
     */
    private void getOrderData() {
        EasyHttp.get(this)
                .api(new GuideOrderDetailApi(orderNumber))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GuideOrderDetailApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GuideOrderDetailApi.Response response) {
                        super.onSucceed(response);
                        // Other status codes leave the previously shown detail untouched.
                        if ("200".equals(response.getStatusCode())) {
                            GuideOrderDetailInfo data = response.data;
                            mData = data;
                            showOrderDetail();
                        }
                    }
                });
    }

    /**
     * Fetches the service phone on every tap instead of caching it.
     */
    private void getServicePhone() {
        EasyHttp.get(this)
                .api(new MemberServicePhoneApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberServicePhoneApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberServicePhoneApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            // The returned number is inserted into a format string and shown in a
                            // dialog; nothing is shown for other status codes.
                            showErrorTipDialogNoTitle(String.format(getString(R.string.activity_guide_order_detail_8),response.data));
                        }
                    }
                });
    }

    /**
     * 显示订单详情数据
     */
    private void showOrderDetail() {
        // Action buttons depend on the numeric status: the invoice button is shown only for status
        // 4 and cancel only for status 2.
        binding.tvInvoice.setVisibility(mData.orderStatusId == 4 ? View.VISIBLE : View.GONE);
        binding.tvCancel.setVisibility(mData.orderStatusId == 2 ? View.VISIBLE : View.GONE);
        ImageLoader.showUrl(this, binding.ivPic, mData.avatarUrl);

        binding.tvStatus.setText(mData.orderStatusName);
        binding.tvName.setText(mData.guideName);
        binding.tvScore.setText(String.format(getString(R.string.activity_guide_4), String.valueOf(mData.score)));
        // The same score feeds both the text and the rating bar.
        binding.ratingBar.setRating(mData.score);

        binding.tvTip.setText(mData.guideServicePackageName);
        binding.tvDate.setText(String.format(getString(R.string.activity_guide_order_2), mData.startTripDate, mData.endTripDate));

        binding.tvPrice.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(mData.payPrice)));

        binding.tvUserName.setText(mData.contactName);
        binding.tvPhone.setText(mData.phone);
        binding.tvUserNum.setText(String.valueOf(mData.amount));

        binding.tvOrderDate.setText(mData.addTime);
        binding.tvOrderNumber.setText(mData.masterOrderNumber);

        // 设置标签列表
        initTagList(mData.commentTags);
    }

    /**
     * 初始化标签列表
     */
    private void initTagList(ArrayList<String> commentTags) {
        // With no tags the method returns early, so a list bound by an earlier load stays as it
        // was.
        if (CollectionUtils.isEmptyOrNull(commentTags)) {
            return;
        }
        // Each call builds a new adapter and layout manager, so a reload replaces the previous tag
        // list instead of adding to it.
        TagAdapter adapter = new TagAdapter(commentTags);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        // Tags flow left to right from the start edge and wrap onto new lines when a row is full.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.rvTag.setLayoutManager(flexboxLayoutManager);
        binding.rvTag.setAdapter(adapter);
    }

    /**
     * 适配器
     * */
    public final class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        @Override
        public final void convert(BaseViewHolder holder, String item) {
            // Each tag is drawn as one text view in the flex tag item layout.
            TextView tv = holder.findView(R.id.tvTxt);
            tv.setText(item);
        }

        public TagAdapter(List<String> data) {
            super(R.layout.item_guide_recommend_tag_flex_3, data);
        }
    }


    @Override
    public ActivityGuideOrderDetailBinding bindingView() {
        return ActivityGuideOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each of the five views gets its own listener instance with an index from 0 to 4.
        binding.ivBack.setOnClickListener(new GuideOrderDetailClickListener(this, 0));
        binding.tvComment.setOnClickListener(new GuideOrderDetailClickListener(this, 1));
        binding.tvRefund.setOnClickListener(new GuideOrderDetailClickListener(this, 2));
        binding.tvInvoice.setOnClickListener(new GuideOrderDetailClickListener(this, 3));
        binding.tvCancel.setOnClickListener(new GuideOrderDetailClickListener(this, 4));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The screen cannot work without an order number, so it closes before making any request.
        if (StringHelper.isEmptyOrNull(orderNumber)) {
            finish();
            return;
        }
        // The first render happens only in the detail callback; until then the views keep their
        // layout defaults.
        getOrderData();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // A missing extra leaves orderNumber null, which initViews treats as empty.
        orderNumber = intent.getStringExtra("data");
    }

}
