/*
 * Shows a refund screen for a scenic order and posts the refund request. It loads the order's
 * refund info using the order number passed in, then lists its customers, each with a nested list
 * of resources. Loaded customers go into mList, which the customer adapter displays. Tapping a
 * refundable customer flips its selection and rebuilds both the shown total and the haveCustomer
 * flag. Confirm requires haveCustomer, then sends every resource of each selected customer along
 * with the reason text picked from a dialog. On success the screen returns RESULT_OK and closes.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.MemberRefundApi;
import com.bratetix.app.api.ScenicOrderRefundInfo2Api;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.RefundCustomersItem;
import com.bratetix.app.bean.RefundInfo2;
import com.bratetix.app.bean.RefundResourcesItem;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.dialog.RefundReasonDialog;
import com.valterex.ftzl.R;

import ui.binding.ScenicRefundBinding;
import app.config.ApiConfig;
import app.image.ImageLoader;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import app.util.StringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScenicRefundActivity extends BaseBindingActivity<ScenicRefundBinding> {

    /**
     * Read from the "data" extra. If it is empty or null, initViews closes the screen before any
     * list or request is set up.
     */
    private String orderNumber;

    /**
     * Created on the first reason tap and reused on later taps.
     */
    private RefundReasonDialog refundReasonDialog;
    /**
     * Shared by the customer adapter, the tap handler and the request body builder. It is refilled
     * in place, never reassigned, so the adapter keeps seeing the same list.
     */
    private ArrayList<RefundCustomersItem> mList;
    private CustomerAdapter mAdapter;
    /**
     * True only when some selected customer has at least one resource. The customer tap handler
     * sets it, and confirm checks it.
     */
    private boolean haveCustomer;

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        orderNumber = intent.getStringExtra("data");
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public ScenicRefundBinding bindingView() {
        return ScenicRefundBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (StringHelper.isEmptyOrNull(orderNumber)) {
            finish();
            return;
        }
        // Shows a zero total until the first customer tap recomputes it.
        binding.tvPrice.setText(String.format(Locale.getDefault(),"%s %d",getString(R.string.txt_money_unit),0));
        // The list and adapter must exist before getData, because its callback clears mList and
        // notifies mAdapter.
        initList();
        getData();
    }

    private void getData() {
        ScenicOrderRefundInfo2Api api = new ScenicOrderRefundInfo2Api(orderNumber);
        EasyHttp.get(this).api(api)
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<ScenicOrderRefundInfo2Api.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(ScenicOrderRefundInfo2Api.Response result) {
                        super.onSucceed(result);
                        dismissProgress();
                        // Only a status code of exactly "200", compared as text, changes the list.
                        // Any other response leaves the current rows as they are.
                        if ("200".equals(result.getStatusCode())) {
                            // Cleared first so a reload replaces rows instead of adding
                            // duplicates. With null data the list stays empty, and the notify
                            // below shows no rows.
                            mList.clear();
                            if (result.data != null) {
                                if (!CollectionUtils.isEmptyOrNull(result.data.refundCustomers)) {
                                    mList.addAll(result.data.refundCustomers);
                                }
                                showDetail(result.data);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new CustomerAdapter(mList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RefundCustomersItem item = mList.get(position);
                // Taps on customers that cannot be refunded do nothing: there is no toggle, and
                // the total and haveCustomer keep their old values.
                if (item.canRefund) {
                    item.selected = !item.selected;
                    mAdapter.notifyItemChanged(position);

                    // The total is rebuilt from scratch over every selected customer on each tap.
                    // Two selected customers whose resources cost 30 and 50.5 give 80.5, printed
                    // without trailing zeros.
                    float c = 0;
                    // Reset before the loop so that deselecting the last customer with resources
                    // turns it back to false.
                    haveCustomer = false;
                    for (RefundCustomersItem customersItem : mList) {
                        if (customersItem.selected) {
                            if (!CollectionUtils.isEmptyOrNull(customersItem.resources)) {
                                for (RefundResourcesItem resource : customersItem.resources) {
                                    // Set inside the inner loop, so a selected customer with an
                                    // empty or null resource list does not count.
                                    haveCustomer = true;
                                    c += resource.getPriceF();
                                }

                            }
                        }
                    }

                    binding.tvPrice.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.txt_money_unit), BasePriceItem.getFloatPriceAllStr(c)));
                }

            }
        });
    }

    /**
     * Runs on every customer bind and gives the nested list a new adapter. With no resources it
     * removes the adapter, so a recycled row shows no other customer's resources.
     */
    private void initListSub(boolean selected, RecyclerView recyclerView, ArrayList<RefundResourcesItem> resources) {
        if (CollectionUtils.isEmptyOrNull(resources)) {
            recyclerView.setAdapter(null);
            return;
        }
        // The customer's selection is passed as a fixed flag. A later customer toggle reaches the
        // sub-rows only because notifyItemChanged rebinds the customer row and builds a fresh
        // adapter here.
        ResourceAdapter mAdapter = new ResourceAdapter(resources, selected);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The listener gets the same list the adapter shows, so its positions match the rows.
        mAdapter.setOnItemClickListener(new ResourceSelectListener((resources)));
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> backClick(v));
        binding.tvReason.setOnClickListener(v -> reasonClick(v));
        binding.tvConfirm.setOnClickListener(v -> confirmClick(v));
    }

    void backClick(View v) {
        finish();
    }

    void reasonClick(View v) {
        showRefundReason();
    }

    void confirmClick(View v) {
        // haveCustomer changes only on customer taps, so confirming before any tap always shows
        // this message.
        if (!haveCustomer) {
            showToastShort(getString(R.string.activity_scenic_refund_8));
            return;
        }
        postRefund();
    }

    private void postRefund() {
        // The body is built here at confirm time, from the current selections and reason text.
        PostRequest request = EasyHttp.post(this).api(new MemberRefundApi())
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor());
        request.request(new HttpCallback<MemberRefundApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(MemberRefundApi.Response result) {
                super.onSucceed(result);
                // data acts as a success flag. When it is false, the server's errors are shown and
                // the screen stays open for another try.
                if (result.data) {
                    // Tells the calling screen that the refund went through.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showErrorTipDialog(result.getErrors());
                }
            }
        });
    }

    private RequestBody getRequestBody() {
        UserCache cache = UserCache.getInstance().getCache();
        JSONObject map = new JSONObject();
        // JSON errors are only printed. The body is still sent with whatever fields were added
        // before the failure.
        try {
            map.put("wxUnionId", cache.getWxUnionId());
            map.put("masterOrderNumber", orderNumber);
            // The same fixed value is sent on every request from this screen.
            map.put("refundType", 2);
            JSONArray array = new JSONArray();
            // Each resource of each selected customer becomes one entry holding only its
            // vacationOrderCustomerDetailsId. For example, two selected customers with one and two
            // resources give three objects in vacationParam.
            if (!CollectionUtils.isEmptyOrNull(mList)) {
                for (RefundCustomersItem item : mList) {
                    if (item.selected) {
                        if (!CollectionUtils.isEmptyOrNull(item.resources)) {
                            for (RefundResourcesItem re : item.resources) {
                                JSONObject map1 = new JSONObject();
                                map1.put("vacationOrderCustomerDetailsId", re.vacationOrderCustomerDetailsId);
                                array.put(map1);
                            }
                        }
                    }
                }
            }
            map.put("vacationParam", array);
            // Whatever the reason view currently shows is sent as the remark.
            map.put("remark", binding.tvReason.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + map);
        // The media type comes from shared config, and the body is the JSON text of map.
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        RequestBody requestBody = RequestBody.create(map.toString(), mediaType);
        return requestBody;
    }

    /**
     * 显示详情
     *
     * @param data
     */
    private void showDetail(RefundInfo2 data) {
        // Fills the header from the info response. This runs only when the response data is
        // non-null.
        ImageLoader.showUrl(this, binding.ivPic, data.imageUrl);
        binding.tvName.setText(data.vacationName);
        binding.tvDes.setText(data.vacationPackageName);
    }


    private void showRefundReason() {
        if (refundReasonDialog == null) {
            refundReasonDialog = new RefundReasonDialog(this, this);
        }
        // The listener is replaced on each open. It writes the chosen reason into tvReason, which
        // getRequestBody later reads as the remark.
        refundReasonDialog.setListener(new RefundReasonDialog.RefundReasonListener() {
            @Override
            public void onReasonClick(String info) {
                super.onReasonClick(info);
                binding.tvReason.setText(info);
            }
        });
        refundReasonDialog.show();
    }

    public final class CustomerAdapter extends BaseQuickAdapter<RefundCustomersItem, BaseViewHolder> {

        public CustomerAdapter(List<RefundCustomersItem> data) {
            super(R.layout.item_refund_info_customer_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, RefundCustomersItem item) {
            ImageView ivCheck = helper.findView(R.id.ivCheck);
            TextView tvName = helper.findView(R.id.tvName);
            RecyclerView rvList = helper.findView(R.id.rvList);

            // Non-refundable customers get a different check drawable. Their check is never shown
            // as selected, even if the flag is set.
            ivCheck.setImageResource(item.canRefund ? R.drawable.selector_customize_refund_check_pic : R.drawable.selector_customize_refund_check_pic_2);
            ivCheck.setSelected(item.canRefund && item.selected);
            tvName.setText(item.customerName);

            boolean selected = item.selected;
            ArrayList<RefundResourcesItem> list = item.resources;

            // Each bind rebuilds this row's nested resource list and passes the customer's
            // selection so the sub-row checks follow it.
            initListSub(selected, rvList, (list));
        }
    }

    public final class ResourceAdapter extends BaseQuickAdapter<RefundResourcesItem, BaseViewHolder> {

        /**
         * Applied to every row's check, so all resources of one customer show the same state
         * whatever their own selected flags are.
         */
        public final boolean selected;

        public ResourceAdapter(List<RefundResourcesItem> data, boolean selected) {
            super(R.layout.item_refund_info_customer_list_sub, data);
            this.selected = selected;
        }

        @Override
        public final void convert(BaseViewHolder helper, RefundResourcesItem item) {
            ImageView ivCheck = helper.findView(R.id.ivCheck);
            TextView tvName = helper.findView(R.id.tvName);
            TextView tvRefundOk = helper.findView(R.id.tvRefundOk);

            ivCheck.setSelected(selected);
            CharSequence sequence;
            // Resources that cannot be refunded show their name struck through over its full
            // length.
            if (item.canRefund) {
                sequence = item.resourceName;
            } else {
                SpannableString spannableString = new SpannableString(item.resourceName);
                spannableString.setSpan(new StrikethroughSpan(), 0, item.resourceName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sequence = spannableString;
            }
            tvName.setText(sequence);
            // A separate marker for resources already refunded. Its visibility depends only on
            // refunded, not on canRefund.
            tvRefundOk.setVisibility(item.refunded ? View.VISIBLE : View.GONE);
        }
    }
}
