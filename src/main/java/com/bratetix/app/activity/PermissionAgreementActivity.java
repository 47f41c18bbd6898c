/*
 * Shows the permission agreement layout full screen with no setup of its own; the back icon
 * finishes the activity.
 */
package com.bratetix.app.activity;

import android.os.Bundle;
import android.view.View;

import com.bratetix.app.activity.base.BaseBindingActivity;

import ui.binding.ActivityPermissionAgreementBinding;

public class PermissionAgreementActivity extends BaseBindingActivity<ActivityPermissionAgreementBinding> {

    public PermissionAgreementActivity() {
    }

    public void onBackClicked(View view){
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> onBackClicked(v));
    }

    @Override
    public boolean isFullScreen() {
        // Requests full-screen mode from the base class, unlike the comment and share screens.
        return true;
    }

    @Override
    public ActivityPermissionAgreementBinding bindingView() {
        return ActivityPermissionAgreementBinding.inflate(getLayoutInflater());
    }
}
