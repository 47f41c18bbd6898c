/*
 * Shows either the privacy policy or the service agreement, chosen by the integer "data" extra
 * read in onGetIntent. initViews first fills the text view with a bundled string for that type,
 * then getData requests the matching HTML from the server. On a "200" status code, showContent
 * turns the HTML into a Spannable and replaces the bundled text. Failures, other codes and empty
 * content leave the bundled string showing. The type must be set before initViews runs, since both
 * the placeholder and the request key depend on it.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.MemberHtmlApi;
import com.bratetix.htmlspanner.generater.HtmlString;
import com.valterex.ftzl.R;

import ui.binding.PolicyAgreementBinding;
import api.ApiInterceptors;
import app.util.StringHelper;

public class PolicyAgreementActivity extends BaseBindingActivity<PolicyAgreementBinding> {

    private int type;// 0: privacy policy, 1: service agreement

    @Override
    public PolicyAgreementBinding bindingView() {
        return PolicyAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // A missing extra defaults to 0, the privacy policy; any value other than 0 is treated as
        // the service agreement by the later checks.
        type = intent.getIntExtra("data", 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.tvContent.setText(getString(type == 0 ? R.string.activity_policy_agreement_1 : R.string.activity_policy_agreement_2));
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    public void onBackClick(View v) {
        finish();
    }

    private void getData() {
        // The request key is "PrivacyPolicy" for type 0 and "ServiceAgreement" for every other
        // value, matching the placeholder chosen in initViews.
        MemberHtmlApi api = new MemberHtmlApi(type == 0 ? "PrivacyPolicy" : "ServiceAgreement");
        EasyHttp.get(this).api(api).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<MemberHtmlApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(MemberHtmlApi.Response result) {
                super.onSucceed(result);
                // Only a "200" status replaces the text; any other code is ignored and the bundled
                // string stays.
                if ("200".equals(result.getStatusCode())) {
                    showContent(result.data);
                }
            }
        });
    }

    private void showContent(String content) {
        // Null or empty HTML keeps the current text rather than blanking the view.
        if (!StringHelper.isEmptyOrNull(content)) {
            HtmlString space = new HtmlString();
            space.appendString(content);
            Spannable spannable = space.toSpannable();
            binding.tvContent.setText(spannable);
        }
    }
}
