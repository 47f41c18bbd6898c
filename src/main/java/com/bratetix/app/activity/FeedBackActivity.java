/*
 * Collects free-text feedback and sends it to the server through `FeedBackApi` with a GET request.
 * An optional "title" intent extra replaces the page title. Views are looked up by id, and one
 * click handler routes the back and submit buttons. A "200" response code closes the screen. Any
 * other code, or a failed request, shows a generic error toast.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.FeedBackApi;
import com.valterex.ftzl.R;

import ui.binding.ActivityFeedbackBinding;
import app.util.StringHelper;

public class FeedBackActivity extends BaseBindingActivity<ActivityFeedbackBinding> implements View.OnClickListener {
    private ImageView iv_back;
    private TextView tv_submit;
    private EditText et_what;

    private TextView tv_title;
    /**
     * Set from the "title" extra. Null or empty keeps the layout's title.
     */
    private String mTitle;

    @Override
    public ActivityFeedbackBinding bindingView() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The order matters: the listener and title steps use the view fields that `onFindView`
        // assigns, so calling them first would hit null views.
        onFindView(savedInstanceState);
        onInitViews(savedInstanceState);
        onSetListener(savedInstanceState);
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        mTitle = intent.getStringExtra("title");
    }

    public void onFindView(Bundle savedInstanceState) {
        iv_back = findViewById(R.id.iv_back);
        tv_submit = findViewById(R.id.tv_submit);
        et_what = findViewById(R.id.et_what);
        tv_title = findViewById(R.id.tv_title);
    }

    public void onInitViews(Bundle savedInstanceState) {
        if (!StringHelper.isEmptyOrNull(mTitle)) {
            tv_title.setText(mTitle);
        }
    }

    public void onSetListener(Bundle savedInstanceState) {
        iv_back.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Only the back and submit ids are registered, so other ids fall
        // through and nothing happens.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The keyboard is hidden before validation, so the empty-text toast is not covered by it.
        hideSoftInput(et_what);
        String str = et_what.getText().toString();
        if (TextUtils.isEmpty(str)) {
            showToastShort(getResources().getString(R.string.feedback_et_hint));
            return;
        }
        EasyHttp.get(this)
                .api(new FeedBackApi(str))
                .request(new HttpCallback<FeedBackApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        showToastShort(R.string.error_tip_api_500);
                        LogUtils.e(e.toString());
                    }

                    @Override
                    public void onSucceed(FeedBackApi.Response result) {
                        super.onSucceed(result);
                        // The server's info text is shown whenever present, before the code is
                        // checked.
                        if (!StringHelper.isEmptyOrNull(result.info)) {
                            ToastUtils.showShort(result.info);
                        }
                        // Only code "200" closes the screen. Other codes keep the typed text so it
                        // can be sent again.
                        if (result.getCode().equals("200")) {
                            finish();
                        } else {
                            showToastShort(R.string.error_tip_api_500);
                        }
                    }
                });
    }
}
