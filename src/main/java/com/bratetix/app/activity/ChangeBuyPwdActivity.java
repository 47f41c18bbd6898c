/*
 * Lets the user set a payment password for the first time or change an existing one, and submits
 * it to the server. The cached user's `havePayPass` flag, read once in `initViews`, picks the mode
 * for the whole screen. With a password already set, the old-password row is shown and the confirm
 * row hidden. Otherwise the reverse applies. `next` validates the fields for that mode, then
 * `changePwd` posts the old and new values. On a "200" status it refreshes the profile and closes.
 */
package com.bratetix.app.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.ChangeBuyPassApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import ui.binding.ChangeBuyPwdBinding;
import app.user.profile.UserInfoManager;
import app.util.StringHelper;
import app.fileutil.PasswordChecker;

public class ChangeBuyPwdActivity extends BaseBindingActivity<ChangeBuyPwdBinding> {

    /**
     * New password, read from `etPwd` on every `next` call.
     */
    private String password;
    /**
     * Only assigned when `havePayPass` is true. In set-password mode it stays null and is sent as
     * null to `ChangeBuyPassApi`.
     */
    private String old_password;
    /**
     * Fixed in `initViews`. `next` branches on it, so the validation always matches the rows that
     * were made visible.
     */
    private boolean havePayPass;

    @Override
    public ChangeBuyPwdBinding bindingView() {
        return ChangeBuyPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        havePayPass = UserCache.getInstance().getCache().havePayPass();
        binding.clPwdOld.setVisibility(havePayPass ? View.VISIBLE : View.GONE);
        binding.clPwd2.setVisibility(havePayPass ? View.GONE : View.VISIBLE);
        // Each `onPwdSee` call flips the icon's selected flag once. So every field starts in the
        // opposite visibility to its icon's initial selected state in the layout.
        onPwdSee(binding.ivSeePwdOld, binding.etPwdOld);
        onPwdSee(binding.ivSeePwd, binding.etPwd);
        onPwdSee(binding.ivSeePwd2, binding.etPwd2);

    }

    @Override
    public void initListener() {
        super.initListener();

        binding.ivBack.setOnClickListener(this::handleBack);
        binding.ivSeePwdOld.setOnClickListener(this::handleOldPwdSee);
        binding.ivSeePwd.setOnClickListener(this::handlePwdSee);
        binding.ivSeePwd2.setOnClickListener(this::handleConfirmPwdSee);
        binding.tvNext.setOnClickListener(this::handleNext);

    }

    void handleBack(View view) {
        finish();
    }

    void handleOldPwdSee(View view) {
        onPwdSee(binding.ivSeePwdOld, binding.etPwdOld);
    }

    void handlePwdSee(View view) {
        onPwdSee(binding.ivSeePwd, binding.etPwd);
    }

    void handleConfirmPwdSee(View view) {
        onPwdSee(binding.ivSeePwd2, binding.etPwd2);
    }

    void handleNext(View view) {
        next();
    }

    /**
     * Toggles one password field between masked and plain text, using the icon's selected flag as
     * the state. Selected means plain, unselected means masked.
     */
    public void onPwdSee(ImageView iv, EditText et) {
        iv.setSelected(!iv.isSelected());
        et.setTransformationMethod(iv.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the transformation change.
        et.setSelection(et.getText().length());
    }

    /**
     * Hides the keyboard and validates before any request is made. Each failed check shows a toast
     * and returns without calling `changePwd`.
     */
    private void next() {
        KeyboardUtils.hideSoftInput(this);
        password = binding.etPwd.getText().toString();
        if (havePayPass) {
            old_password = binding.etPwdOld.getText().toString();
            if (StringHelper.isEmptyOrNull(old_password)) {
                // The field's hint doubles as the error message for an empty entry.
                showToastShort(binding.etPwdOld.getHint().toString());
                return;
            }
            if (StringHelper.isEmptyOrNull(password)) {
                showToastShort(binding.etPwd.getHint().toString());
                return;
            }
        } else {

            // In set-password mode both entries must pass `PasswordChecker.checkPwdOk`; a rejected
            // entry stops submission. Example: "abc123" and "abc124" that both pass still fail the
            // equality check below and show the mismatch toast.
            if (!PasswordChecker.checkPwdOk(binding.etPwd)) {
                return;
            }
            if (!PasswordChecker.checkPwdOk(binding.etPwd2)) {
                return;
            }
            if (password.equals(binding.etPwd2.getText().toString()) == false) {
                showToastShort(R.string.error_tip_pwd_not_match);
                return;
            }
        }

        changePwd();
    }

    private void changePwd() {
        EasyHttp.post(this)
                .api(new ChangeBuyPassApi(old_password, password))
                .request(new HttpCallback<ResponseResult>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // Any server message in extras is shown whether or not the call succeeded.
                        if (!StringHelper.isEmptyOrNull(result.getExtras())) {
                            ToastUtils.showShort(result.getExtras());
                        }
                        // Only status "200" refreshes the cached user info and closes the screen.
                        // Any other status leaves the user on the form to retry.
                        if ("200".equals(result.getStatusCode())) {
                            new UserInfoManager().querySelfInfo(ChangeBuyPwdActivity.this);
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
