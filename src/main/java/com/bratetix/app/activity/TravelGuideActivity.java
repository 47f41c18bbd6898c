/*
 * Full-screen screen whose back button finishes it and whose container holds a MainFragment1 added
 * on first creation.
 */
package com.bratetix.app.activity;

import android.os.Bundle;
import android.view.View;

import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.fragment.MainFragment1;

import ui.binding.TravelGuideBinding;
import app.dispatch.ClickDispatcher;

public class TravelGuideActivity extends BaseBindingActivity<TravelGuideBinding> {

    public static void onBackClick(TravelGuideActivity activity, View v) {
        activity.handleBack(v);
    }

    private void handleBack(View v) {
        finish();
    }

    @Override
    public TravelGuideBinding bindingView() {
        return TravelGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 24));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // FragmentManager restores its fragments when the activity is recreated, so the fragment
        // is added only when there is no saved state; replacing it again would swap the restored
        // instance for a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(binding.container.getId(), new MainFragment1()).commit();
        }
    }
}
