/*
 * Shows a full-screen agreement prompt that the user must answer. Its body text comes from one
 * string resource, and three other resource strings inside it become colored, tappable links. The
 * first two links open web pages in SimpleWebActivity, and the third opens
 * PermissionAgreementActivity. Accepting marks the TiaoKuanCheck cache as checked and finishes
 * with RESULT_OK, while declining leads to a second tip whose confirm button exits the app.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import ui.binding.ForceAgreementBinding;
import com.blankj.utilcode.util.LogUtils;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.common.App;
import com.bratetix.app.common.cache.TiaoKuanCheck;
import app.config.ApiConfig;
import app.url.UrlUtils;
import com.valterex.ftzl.R;

public class ForceTiaoKuanActivity extends BaseBindingActivity<ForceAgreementBinding>{
    
    @Override
    public boolean isFullScreen() {
        return true;
    }
    
    @Override
    public ForceAgreementBinding bindingView() {
        return ForceAgreementBinding.inflate(getLayoutInflater());
    }
    
    @Override
    public void initViews(Bundle savedInstanceState) {
        checkAgreementTxt();
    }
    
    //字符串占位
    private void checkAgreementTxt() {
        // Each key is found with indexOf, so only its first occurrence in the body gets spans. For
        // example, body "Read A and B" with key "A" gives start 5 and end 6. A key missing from
        // the body is logged and left as plain text, and the other links still work.
        String tiaokuan = getResources().getString(R.string.Login_force_tiaokuan_content1);
        String aString = getResources().getString(R.string.Login_force_tiaokuan_replace_a);
        String bString = getResources().getString(R.string.Login_force_tiaokuan_replace_b);
        String cString = getResources().getString(R.string.Login_force_tiaokuan_replace_c);
        
        SpannableString spannableString = new SpannableString(tiaokuan);
        
        // 处理子字符串a
        int startIndexA = tiaokuan.indexOf(aString);
        if (startIndexA == -1) {
            LogUtils.e("ForceTiaoKuanActivity", "子字符串a未找到: " + aString);
        } else {
            int endIndexA = startIndexA + aString.length();
            ClickableSpan clickableSpanA = createClickableSpan(R.string.flav_tiaokuan_1, R.string.Login_txt_agree_3, false);
            // The clickable span and the color span cover the same range [start, end), so the
            // linked words are both tinted with theme_color_2 and tappable.
            spannableString.setSpan(clickableSpanA, startIndexA, endIndexA, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan colorSpanA = new ForegroundColorSpan(getColor(R.color.theme_color_2));
            spannableString.setSpan(colorSpanA, startIndexA, endIndexA, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        
        // 处理子字符串b
        int startIndexB = tiaokuan.indexOf(bString);
        if (startIndexB == -1) {
            LogUtils.e("ForceTiaoKuanActivity", "子字符串b未找到: " + bString);
        } else {
            int endIndexB = startIndexB + bString.length();
            ClickableSpan clickableSpanB = createClickableSpan(R.string.flav_tiaokuan_2, R.string.Login_txt_agree_4, false);
            spannableString.setSpan(clickableSpanB, startIndexB, endIndexB, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan colorSpanB = new ForegroundColorSpan(getColor(R.color.theme_color_2));
            spannableString.setSpan(colorSpanB, startIndexB, endIndexB, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        
        // 处理子字符串c
        int startIndexC = tiaokuan.indexOf(cString);
        if (startIndexC == -1) {
            LogUtils.e("ForceTiaoKuanActivity", "子字符串c未找到: " + cString);
        } else {
            int endIndexC = startIndexC + cString.length();
            // The -1 ids are never read: with permission true, onClick goes straight to the
            // permission page.
            ClickableSpan clickableSpanC = createClickableSpan(-1, -1, true);
            spannableString.setSpan(clickableSpanC, startIndexC, endIndexC, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan colorSpanC = new ForegroundColorSpan(getColor(R.color.theme_color_2));
            spannableString.setSpan(colorSpanC, startIndexC, endIndexC, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        
        binding.tvContentReplace.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, so
        // the links would show but do nothing.
        binding.tvContentReplace.setMovementMethod(LinkMovementMethod.getInstance()); // 使ClickableSpan生效
    }
    
    
    //创建可点击的对象
    private ClickableSpan createClickableSpan(final int fId, final int tId, final boolean permission) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (permission) {
                    goPermissionAgreement();
                } else {
                    // fId and tId are resolved on each click, not when the span is built. The link
                    // resource is combined with ApiConfig.MAIN_URL by UrlUtils.checkHttp before
                    // SimpleWebActivity receives it under the "url" extra.
                    String tiaokuan_1 = getResources().getString(fId);
                    tiaokuan_1 = UrlUtils.checkHttp(ApiConfig.MAIN_URL, tiaokuan_1);
                    launchWebActivity(getResources().getString(tId), tiaokuan_1);
                }
           
            }
        };
    }
    
    //跳转权限协议页
    private void goPermissionAgreement(){
        Intent intent = new Intent(ForceTiaoKuanActivity.this, PermissionAgreementActivity.class);
        startActivity(intent);
    }
    
    @Override
    public void initListener() {
        super.initListener();
        binding.tvOk.setOnClickListener(view -> confirmAgreement());
        binding.tvCancelOk.setOnClickListener(view -> confirmAgreement());
        binding.tvCancelSure.setOnClickListener(view -> App.getApp().exitApplication(false));
        // Cancel does not leave the screen. It hides tip1CL with INVISIBLE, which keeps its space
        // in the layout, and shows tip2CL so the user must choose again.
        binding.tvCancel.setOnClickListener(view -> {
            binding.tip2CL.setVisibility(View.VISIBLE);
            binding.tip1CL.setVisibility(View.INVISIBLE);
        });
    }


    /**
     * The empty override swallows the back key, so the screen can only be left through the accept
     * or exit buttons.
     */
    @Override
    public void onBackPressed() {
    }

    private void launchWebActivity(String title, String url) {
        Intent intent = new Intent(ForceTiaoKuanActivity.this, SimpleWebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
    
    void confirmAgreement() {
        // The checked flag is saved before finishing, so the stored state already records
        // acceptance when the caller resumes.
        TiaoKuanCheck cache = TiaoKuanCheck.getCache(ForceTiaoKuanActivity.this.getApplication());
        cache.checked = true;
        TiaoKuanCheck.saveCache(ForceTiaoKuanActivity.this.getApplication(), cache);
        // The launching intent is reused as result data with agree=true, so the activity that
        // started this one for a result gets RESULT_OK plus that extra.
        Intent intent = getIntent();
        intent.putExtra("agree", true);
        setResult(RESULT_OK, intent);
        finish();
    }
}
