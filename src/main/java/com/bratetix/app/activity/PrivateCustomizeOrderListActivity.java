/*
 * Lists the current user's customization orders and opens a detail screen for each one. initViews
 * returns early for visitors, leaving the list and request unset; otherwise it sizes the header
 * image, builds the adapter and calls getList. A row tap launches
 * PrivateCustomizeOrderDetailActivity through cancelLauncher with the order number. onDetailResult
 * reloads the list only when that screen finishes with RESULT_OK, which it sets after a successful
 * cancel.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.CustomizeTravelOrderListApi;
import com.bratetix.app.bean.CustomizeOrderItem;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;

import ui.binding.ActivityPrivateCustomizeOrderListBinding;
import api.ApiInterceptors;

public class PrivateCustomizeOrderListActivity extends BaseBindingActivity<ActivityPrivateCustomizeOrderListBinding> {

    /**
     * Registered during field initialization, before the activity is created, as the Activity
     * Result API requires; results are delivered to onDetailResult.
     */
    private ActivityResultLauncher<Intent> cancelLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDetailResult);
    private ArrayList<CustomizeOrderItem> mList;
    private CustomizeOrderAdapter mAdapter;

    @Override
    public ActivityPrivateCustomizeOrderListBinding bindingView() {
        return ActivityPrivateCustomizeOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Visitors get no list and no request, so mList and mAdapter stay null in that case.
        if (isVisitor()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = binding.ivPic.getLayoutParams();
        // Same 375:812 ratio as the detail screen: a 720 px width gives 720*812/375 = 1559 px.
        layoutParams.height = ScreenUtils.getAppScreenWidth() * 812 / 375;
        binding.ivPic.setLayoutParams(layoutParams);

        initList();
        getList();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    public void onBackClick(View v) {
        finish();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    private void getList() {
        // Progress is dismissed on both outcomes of the request.
        showProgress();
        CustomizeTravelOrderListApi api = new CustomizeTravelOrderListApi();
        EasyHttp.get(this).api(api).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<CustomizeTravelOrderListApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                dismissProgress();
            }

            @Override
            public void onSucceed(CustomizeTravelOrderListApi.Response result) {
                super.onSucceed(result);
                dismissProgress();
                // Only status 200 replaces the rows; clearing and refilling keeps the list
                // instance the adapter holds.
                if ("200".equals(result.getStatusCode())) {
                    mList.clear();
                    mList.addAll(result.data);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new CustomizeOrderAdapter(mList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes mList directly, because it is the adapter's own data list.
                goDetail(mList.get(position).orderNumber);
            }
        });
    }

    private void goDetail(String orderNumber) {
        Intent intent = new Intent(this, PrivateCustomizeOrderDetailActivity.class);
        intent.putExtra("data", orderNumber);
        cancelLauncher.launch(intent);
    }

    private void onDetailResult(ActivityResult result) {
        // Any other result, including leaving the detail with back, keeps the list as it is.
        if (result.getResultCode() == RESULT_OK) {
            getList();
        }
    }

    public final class CustomizeOrderAdapter extends BaseQuickAdapter<CustomizeOrderItem, BaseViewHolder> {

        public CustomizeOrderAdapter(List<CustomizeOrderItem> data) {
            super(R.layout.item_private_customize_order_list, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, CustomizeOrderItem item) {
            ImageView ivStatus = holder.findView(R.id.ivStatus);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvDate = holder.findView(R.id.tvDate);
            TextView tvStatus = holder.findView(R.id.tvStatus);

            // The status icon is selected only for orderStatusId 2; every other status shows the
            // unselected icon.
            ivStatus.setSelected(item.orderStatusId == 2);
            tvName.setText(item.title);
            // The order date is inserted into the formatted string resource.
            tvDate.setText(String.format(getString(R.string.activity_private_customize_order_list_2), item.date));
            tvStatus.setText(item.orderStatusName);
        }
    }
}
