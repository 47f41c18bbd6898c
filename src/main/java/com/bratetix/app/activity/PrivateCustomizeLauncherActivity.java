/*
 * Full-screen entry page for private customization with three tap targets: the back icon closes
 * it, ivPic4 opens PrivateCustomizeActivity and ivPic5 opens PrivateCustomizeOrderListActivity.
 * Neither launch waits for a result, and initViews does nothing, so all behavior comes from the
 * listeners set in initListener.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratetix.app.activity.base.BaseBindingActivity;

import ui.binding.PrivateCustomizeLauncherBinding;

public class PrivateCustomizeLauncherActivity extends BaseBindingActivity<PrivateCustomizeLauncherBinding> {


    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public PrivateCustomizeLauncherBinding bindingView() {
        return PrivateCustomizeLauncherBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivPic4.setOnClickListener(this::onGoNextClick);
        binding.ivPic5.setOnClickListener(this::onOrderListClick);
    }

    private void goNext() {
        Intent intent = new Intent(this, PrivateCustomizeActivity.class);
        // Each tap starts a new instance, and this page stays on the back stack because it is not
        // finished.
        startActivity(intent);
    }

    private void goOrderList() {
        Intent intent = new Intent(this, PrivateCustomizeOrderListActivity.class);
        startActivity(intent);
    }

    void onBackClick(View v) {
        finish();
    }

    void onGoNextClick(View v) {
        goNext();
    }

    void onOrderListClick(View v) {
        goOrderList();
    }

}
