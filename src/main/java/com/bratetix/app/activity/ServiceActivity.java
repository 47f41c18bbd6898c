/*
 * Shows two contact values, kefu_wx_1 and kefu_wx_2, from the cached app config and lets the user
 * copy either one to the clipboard. Each copy click reads the text already shown in its TextView,
 * not the config, and then shows a confirmation toast.
 */
package com.bratetix.app.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.common.cache.ConfigCache;
import com.valterex.ftzl.R;

import ui.binding.ServiceBinding;

public class ServiceActivity extends BaseBindingActivity<ServiceBinding> {

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public ServiceBinding bindingView() {
        return ServiceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        ((ServiceBinding)binding).ivBack.setOnClickListener(this::relayBackClick);
        ((ServiceBinding)binding).copy1LL.setOnClickListener(this::relayCopyWx1Click);
        ((ServiceBinding)binding).copy2LL.setOnClickListener(this::relayCopyWx2Click);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The config is read only here, when the views are built; the copy handlers reuse whatever
        // text was set from it.
        ConfigCache config = ConfigCache.getInstance().getCache();
        ((ServiceBinding)binding).tvWx1.setText(config.kefu_wx_1);
        ((ServiceBinding)binding).tvWx2.setText(config.kefu_wx_2);
    }

    void relayCopyWx1Click(View view) {
        // Copies the displayed text, so it always matches what the user sees.
        ClipboardUtils.copyText( ((ServiceBinding)binding).tvWx1.getText().toString() );
        ToastUtils.showShort(R.string.txt_copy_ok);
    }

    void relayCopyWx2Click(View view) {
        ClipboardUtils.copyText( ((ServiceBinding)binding).tvWx2.getText().toString() );
        ToastUtils.showShort(R.string.txt_copy_ok);
    }

    void relayBackClick(View view) {
        finish();
    }

}
