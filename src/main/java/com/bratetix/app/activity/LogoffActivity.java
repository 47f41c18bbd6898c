/*
 * Shows the account-closing page: the logoff button opens a confirmation dialog, and only its OK
 * tap posts the logoff request. A 200 reply records RESULT_OK for the caller and calls the base
 * class's logout, while any other code shows the server's errors. Back finishes the page, and the
 * policy link opens a terms page in SimpleWebActivity.
 */
package com.bratetix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.UsersLogoffApi;
import com.valterex.ftzl.R;

import app.config.ApiConfig;
import ui.binding.ActivityLogoffBinding;
import app.dialog.MessageDialog3;
import api.ApiInterceptors;
import app.url.UrlUtils;

public class LogoffActivity extends BaseBindingActivity<ActivityLogoffBinding> {

    private MessageDialog3 logoffTipDialog;

    @Override
    public ActivityLogoffBinding bindingView() {
        return ActivityLogoffBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new LogoffClickListener(this, 0));
        binding.tv5.setOnClickListener(new LogoffClickListener(this, 1));
        binding.tvLogoff.setOnClickListener(new LogoffClickListener(this, 2));

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Joins flav_tiaokuan_3 with ApiConfig.MAIN_URL and passes the result as the "url" extra.
     */
    private void goPolicyAgreement() {
        Intent intent = new Intent(this, SimpleWebActivity.class);
        String agreementPath = getString(R.string.flav_tiaokuan_3);

        intent.putExtra("url", UrlUtils.checkHttp(ApiConfig.MAIN_URL, agreementPath));
        startActivity(intent);
    }

    public static void onLogoffClick(LogoffActivity activity, View view) {
        activity.onLogoffRequested(view);
    }

    public static void onBackClick(LogoffActivity activity, View view) {
        activity.closePage(view);
    }

    public static void onPolicyClick(LogoffActivity activity, View view) {
        activity.openPolicy(view);
    }

    private void openPolicy(View view) {
        goPolicyAgreement();
    }

    private void closePage(View view) {
        finish();
    }

    private void onLogoffRequested(View view) {
        showTipDialog();
    }

    /**
     * Progress is shown before the request and dismissed on both failure and success, before the
     * status code is checked.
     */
    private void postLogoff() {
        showProgress();
        EasyHttp.post(this)
                .api(new UsersLogoffApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<UsersLogoffApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(UsersLogoffApi.Response result) {
                        super.onSucceed(result);
                        dismissProgress();
                        if ("200".equals(result.getStatusCode())) {
                            // The result is recorded now and is delivered whenever this activity
                            // finishes.
                            setResult(Activity.RESULT_OK);
                            logout();
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }

                });

    }


    /**
     * The dialog is created once, and the listener is reassigned on each show, so the OK tap
     * always reaches postLogoff on this activity.
     */
    public void showTipDialog() {
        if (logoffTipDialog == null) {
            logoffTipDialog = new MessageDialog3(this);
        }
        logoffTipDialog.setListener(new MessageDialog3.MessageListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                postLogoff();
            }
        });
        logoffTipDialog.show();
    }


}
