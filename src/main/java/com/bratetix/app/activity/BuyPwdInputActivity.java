/*
 * Checks a typed purchase password against the one held in UserCache and reports success to the
 * caller. initViews loads the cached password and flips the visibility toggle once. Tapping Next
 * hides the keyboard and, when the field is empty, shows its hint as a toast. On a match it sets
 * RESULT_OK and closes; otherwise it shows an error toast and stays open. Leaving through the back
 * icon sets no result.
 */
package com.bratetix.app.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;
import ui.binding.BuyPwdInputBinding;
import app.util.StringHelper;

public class BuyPwdInputActivity extends BaseBindingActivity<BuyPwdInputBinding> {


    private String password;
    private String payPwd;
    private boolean havePayPass;

    @Override
    public void initViews(Bundle savedInstanceState) {
        UserCache cache = UserCache.getInstance().getCache();
        havePayPass = cache.havePayPass();
        payPwd = cache.paypass;
        // Toggling once at startup means the field begins in the opposite state to the icon's
        // layout default.
        onPwdSee(binding.ivSeePwd, binding.etPwd);
    }


    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivSeePwd.setOnClickListener(v -> onPwdSee(binding.ivSeePwd, binding.etPwd));
        binding.tvNext.setOnClickListener(v -> next());
    }

    void next() {
        KeyboardUtils.hideSoftInput(this);
        password = binding.etPwd.getText().toString();
        if (StringHelper.isEmptyOrNull(password)) {
            showToastShort(binding.etPwd.getHint().toString());
            return;
        }
        // Plain string comparison against the cached value, so payPwd must be non-null here.
        if (payPwd.equals(password) ){
            setResult(RESULT_OK);
            finish();
        }else {
            showToastShort(R.string.activity_change_buy_pwd_8);
            return;
        }

    }


    @Override
    public BuyPwdInputBinding bindingView() {
        return BuyPwdInputBinding.inflate(getLayoutInflater());

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void onPwdSee(ImageView ivSeePwd, EditText etPwd) {
        ivSeePwd.setSelected(!ivSeePwd.isSelected());
        etPwd.setTransformationMethod(ivSeePwd.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end after the transformation changes.
        etPwd.setSelection(etPwd.getText().length());
    }

}
