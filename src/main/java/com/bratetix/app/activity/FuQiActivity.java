/*
 * Shows a full-screen image page whose picture height follows the app screen width, and closes
 * when the back icon is tapped.
 */
package com.bratetix.app.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import ui.binding.FuqiBinding;
import com.blankj.utilcode.util.ScreenUtils;
import com.bratetix.app.activity.base.BaseBindingActivity;

public class FuQiActivity extends BaseBindingActivity<FuqiBinding>{
    
    @Override
    public boolean isFullScreen() {
        return true;
    }
    
    @Override
    public void initViews(Bundle savedInstanceState) {
        int width = ScreenUtils.getAppScreenWidth();
        // Multiplying before dividing keeps integer precision. For example, width 1080 gives
        // 979560 / 375 = 2612.16, which truncates to 2612.
        int height = width * 907 / 375;
        ViewGroup.LayoutParams layoutParams = binding.ivPic.getLayoutParams();
        // Only the height is changed here; the width stays as the existing layout params set it.
        layoutParams.height = height;
        binding.ivPic.setLayoutParams(layoutParams);
    }
    
    @Override
    public FuqiBinding bindingView() {
        return FuqiBinding.inflate(getLayoutInflater());
    }
    
    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(view -> finish());
    }
}
