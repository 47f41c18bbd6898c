/*
 * Closes itself as soon as initViews runs; the pay layout binding is inflated only because the
 * base activity requires one.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.bratetix.app.activity.base.BaseBindingActivity;

import ui.binding.PayBinding;

public class PayFailTransActivity extends BaseBindingActivity<PayBinding> {


    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
    }


    @Override
    public PayBinding bindingView() {
        return PayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        finish();
    }


}
