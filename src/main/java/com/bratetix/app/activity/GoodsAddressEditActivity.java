/*
 * Lets the user add a new shop delivery address or edit one passed in with the intent, then sends
 * it to the server. onGetIntent reads the optional "data" item, and initViews fills the form from
 * it. The region dialog sets districtId and the region text. The confirm button checks the fields
 * in order, then calls the update request when an item was passed and the add request otherwise.
 * Both requests build their body with getRequestBody, and a "200" status code returns RESULT_OK
 * and closes the screen.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.GoodsAddAddressApi;
import com.bratetix.app.api.GoodsUpdateAddressApi;
import com.bratetix.app.bean.AddressCityItem;
import com.bratetix.app.bean.GoodsAddressItem;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.dialog.GoodsSelectCityDialog;
import com.valterex.ftzl.R;

import app.config.ApiConfig;
import ui.binding.GoodsAddressEditBinding;
import api.ApiInterceptors;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.util.StringHelper;

import org.json.JSONObject;

/**
 * 商城物流地址添加/编辑页面
 */
public class GoodsAddressEditActivity extends BaseBindingActivity<GoodsAddressEditBinding> {
    /**
     * Created on the first region click and reused after that; its data and listener are set again
     * on each opening.
     */
    private GoodsSelectCityDialog selectCityDialog;
    private GoodsAddressItem mItem;
    /**
     * District value sent to the server; it stays 0 until it is filled from mItem or chosen in the
     * region dialog.
     */
    private int districtId;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // Null when the intent has no "data" extra, which puts the screen in add mode; a non-null
        // item switches showData, handleSubmitClick and getRequestBody to edit mode.
        mItem = (GoodsAddressItem) intent.getSerializableExtra("data");
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> handleBackClick(v));
        binding.tvRegion.setOnClickListener(v -> handleRegionClick(v));
        binding.ivSwitch.setOnClickListener(v -> handleSwitchClick(v));
        binding.tvConfirm.setOnClickListener(v -> handleSubmitClick(v));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        showData();
    }

    void handleBackClick(View v) {
        finish();
    }

    void handleRegionClick(View view) {
        showCityDialog();
    }

    void handleSwitchClick(View view) {
        // The selected state is read back as the defaultAddress flag in the request body.
        binding.ivSwitch.setSelected(!binding.ivSwitch.isSelected());
    }

    void handleSubmitClick(View v) {
        // Only the first failing check sets a message id, and 0 means every field passed; for
        // example, a filled name with phone "123" fails isMobile, so the tip_4 toast shows and no
        // request is sent.
        int tips = 0;
        String phone = binding.etPhone.getText().toString();
        if (StringHelper.isEmptyOrNull(binding.etName.getText().toString())) {
            tips = R.string.activity_guide_order_9;
        } else if (StringHelper.isEmptyOrNull(phone)) {
            tips = R.string.activity_guide_order_10;
        } else if (!StringHelper.isMobile(phone)) {
            tips = R.string.activity_scenic_ticket_tip_4;
        } else if (StringHelper.isEmptyOrNull(binding.tvRegion.getText().toString())) {
            tips = R.string.activity_goods_address_edit_12;
        } else if (StringHelper.isEmptyOrNull(binding.etAddress.getText().toString())) {
            tips = R.string.activity_goods_address_edit_13;
        }
        if (tips != 0) {
            showToastShort(tips);
            return;
        }
        if (mItem != null) {  // 更新已有地址
            postUpdateAddress();
        } else {  // 添加新地址
            postAddAddress();
        }
    }

    /**
     * 添加新地址
     */
    private void postAddAddress() {
        // Both callbacks dismiss this progress indicator, so it closes whether the request fails
        // or succeeds.
        showProgress();
        EasyHttp.post(this)
                .api(new GoodsAddAddressApi())
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsAddAddressApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(GoodsAddAddressApi.Response response) {
                        super.onSucceed(response);
                        dismissProgress();
                        // Only the status code "200" counts as success; any other code shows the
                        // server's errors and keeps the screen open so the user can resubmit.
                        if ("200".equals(response.getStatusCode())) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showErrorTipDialog(response.getErrors());
                        }
                    }
                });
    }

    /**
     * 更新已有地址
     */
    private void postUpdateAddress() {
        showProgress();
        EasyHttp.post(this)
                .api(new GoodsUpdateAddressApi())
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsUpdateAddressApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(GoodsUpdateAddressApi.Response response) {
                        super.onSucceed(response);
                        dismissProgress();
                        // Same success rule as the add request: "200" closes the screen with
                        // RESULT_OK, and any other code shows the returned errors.
                        if ("200".equals(response.getStatusCode())) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showErrorTipDialog(response.getErrors());
                        }
                    }
                });
    }

    /**
     * 显示城市选择对话框
     */
    private void showCityDialog() {
        if (selectCityDialog == null) {
            selectCityDialog = new GoodsSelectCityDialog(this);
        }
        selectCityDialog.setData(this);
        selectCityDialog.setListener(new GoodsSelectCityDialog.CityConfirmListener() {
            @Override
            public void onConfirmClick(AddressCityItem province, AddressCityItem city, AddressCityItem county) {
                super.onConfirmClick(province, city, county);
                // Uses county.d unless it is 0, then falls back to city.d; for example, county.d 0
                // and city.d 310 give districtId 310.
                int districtId = county.d == 0 ? city.d : county.d;     // 获取区域ID
                GoodsAddressEditActivity.this.districtId = districtId;
                // The three n values are joined with no separator into the text shown in the
                // region field.
                String districtName = String.format("%s%s%s", province.n, city.n, county.n);     // 拼接区域名称
                binding.tvRegion.setText(districtName);
            }
        });
        selectCityDialog.show();
    }

    /**
     * 展示地址数据
     */
    private void showData() {
        // In add mode the title and fields keep their layout defaults and districtId stays 0.
        if (mItem == null) return;
        districtId = mItem.districtId;
        binding.tvTitle.setText(getString(R.string.activity_goods_address_edit_2));
        binding.etName.setText(mItem.consignee);
        binding.etPhone.setText(mItem.mobile);
        binding.tvRegion.setText(mItem.districtFullName);
        binding.etAddress.setText(mItem.deliveryAddress);
        // Restores the default-address switch, so resubmitting without touching it keeps the
        // stored flag.
        binding.ivSwitch.setSelected(mItem.defaultAddress);
    }

    /**
     * 获取请求体
     */
    private RequestBody getRequestBody() {
        // Rebuilt on every submit from the current widget values, so edits made after a failed
        // request are sent on the retry.
        UserCache userCache = UserCache.getInstance().getCache();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("wxUnionId", userCache.getWxUnionId());
            // The id key is added only in edit mode; the add request carries no id.
            if (mItem != null) jsonObject.put("id", mItem.id);
            jsonObject.put("consignee", binding.etName.getText().toString());
            jsonObject.put("mobile", binding.etPhone.getText().toString());
            jsonObject.put("districtId", districtId);
            jsonObject.put("deliveryAddress", binding.etAddress.getText().toString());
            jsonObject.put("defaultAddress", binding.ivSwitch.isSelected());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + jsonObject);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        // The body is the JSON text of the object, sent with the media type from ApiConfig.
        return RequestBody.create(jsonObject.toString(), mediaType);
    }

    @Override
    public GoodsAddressEditBinding bindingView() {
        return GoodsAddressEditBinding.inflate(getLayoutInflater());
    }
}
