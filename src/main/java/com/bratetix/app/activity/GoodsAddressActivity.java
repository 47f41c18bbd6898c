/*
 * Lists the user's delivery addresses and lets them add, edit or delete one. When started with a
 * true boolean "data" extra, tapping an address returns it to the caller as the result. Adding and
 * editing happen in GoodsAddressEditActivity, launched through editLauncher, and a RESULT_OK from
 * it reloads the list. Deleting posts the address id with the user's wxUnionId, then reloads the
 * list on success.
 */
package com.bratetix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.GoodsCustomerAddressApi;
import com.bratetix.app.api.GoodsDeleteAddressApi;
import com.bratetix.app.bean.GoodsAddressItem;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import app.config.ApiConfig;
import api.ApiInterceptors;

import ui.binding.GoodsAddressBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GoodsAddressActivity extends BaseBindingActivity<GoodsAddressBinding> {

    private AddressAdapter mAdapter;
    private ArrayList<GoodsAddressItem> mList;
    /**
     * Read from the "data" extra; it decides whether tapping a row returns that address or does
     * nothing.
     */
    private boolean isFromOrder;


    @Override
    public GoodsAddressBinding bindingView() {
        return GoodsAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(view -> finish());
        // Passing null opens the edit screen without an existing address, unlike the row edit
        // icon, which passes its item.
        binding.tvConfirm.setOnClickListener(view -> goAddressEdit(null));
    }


    @Override
    public void initViews(Bundle bundle) {
        initList();
        getData();
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        isFromOrder = intent.getBooleanExtra("data", false);
    }


    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new AddressAdapter(mList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                selectItem(i);
            }
        });
        // The empty layout appears whenever mList is empty, including before the first response
        // and after the last address is deleted.
        mAdapter.setEmptyView(R.layout.layout_empty_address);
    }

    // When opened from an order, returns the chosen address to the caller
    private void selectItem(int i) {
        if (isFromOrder) {
            Intent intent = new Intent();
            // The tapped address is sent back under the "data" key with RESULT_OK, and the screen
            // closes.
            intent.putExtra("data", mList.get(i));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void getData() {
        EasyHttp.get(this)
                .api(new GoodsCustomerAddressApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsCustomerAddressApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GoodsCustomerAddressApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            // The whole list is replaced; a non-200 response or a failure leaves
                            // the current rows as they are.
                            mList.clear();
                            mList.addAll(response.data);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public final class AddressAdapter extends BaseQuickAdapter<GoodsAddressItem, BaseViewHolder> {
        final GoodsAddressActivity activity = GoodsAddressActivity.this;
        public AddressAdapter(List<GoodsAddressItem> data) {
            super(R.layout.item_goods_address_list, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, GoodsAddressItem item) {
            ImageView ivDefault = holder.findView(R.id.ivDefault);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvPhone = holder.findView(R.id.tvPhone);
            TextView tvAddress = holder.findView(R.id.tvAddress);
            ImageView ivEdit = holder.findView(R.id.ivEdit);
            ImageView ivDel = holder.findView(R.id.ivDelete);
            tvName.setText(item.consignee);
            tvPhone.setText(item.mobile);
            // District and street address are joined with one space, for example "A B" from "A"
            // and "B".
            tvAddress.setText(String.format("%s %s", item.districtFullName, item.deliveryAddress));
            ivDefault.setVisibility(item.defaultAddress ? View.VISIBLE : View.GONE);
            ivEdit.setOnClickListener(v -> goAddressEdit(item));
            // Deletes at once when tapped; the row stays until the reload after a 200 response
            // removes it.
            ivDel.setOnClickListener(v -> postDeleteAddress(item.id));
        }
    }

    final void postDeleteAddress(int addressId) {
        showProgress();
        EasyHttp.post(this)
                .api(new GoodsDeleteAddressApi())
                .body(getDelRequestBody(addressId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsDeleteAddressApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(GoodsDeleteAddressApi.Response response) {
                        super.onSucceed(response);
                        dismissProgress();
                        if ("200".equals(response.getStatusCode())) {
                            // The list is fetched again rather than removing the row locally, so
                            // it matches the server.
                            getData();
                        } else {
                            showErrorTipDialog(response.getErrors());
                        }
                    }
                });
    }

    private RequestBody getDelRequestBody(int id) {
        UserCache userCache = UserCache.getInstance();
        UserCache userItem = userCache.getCache();
        JSONObject json = new JSONObject();
        try {
            // Builds the JSON body from the cached user's wxUnionId and the address id.
            json.put("wxUnionId", userItem.getWxUnionId());
            json.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + json);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        RequestBody requestBody = RequestBody.create(json.toString(), mediaType);
        return requestBody;
    }

    /**
     * Registered in a field initializer, before the activity starts; only RESULT_OK from the edit
     * screen reloads the list.
     */
    private ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                getData();
            }
        }
    });

    final void goAddressEdit(GoodsAddressItem item) {
        Intent intent = new Intent(this, GoodsAddressEditActivity.class);
        // The edit screen receives the address under "data", or null when adding a new one.
        intent.putExtra("data", item);
        editLauncher.launch(intent);
    }
}
