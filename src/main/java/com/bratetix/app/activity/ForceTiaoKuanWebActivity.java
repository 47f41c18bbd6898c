/*
 * Runs the same forced agreement flow as the text-based screen, but shows the terms as a web page.
 * The address comes from the flav_tiaokuan_0 resource, passed through UrlUtils.checkHttp with
 * ApiConfig.MAIN_URL, and is loaded into binding.webView. Links tapped inside the page open in
 * SimpleWebActivity rather than in this view. The buttons, the TiaoKuanCheck write and the ignored
 * back key work as in ForceTiaoKuanActivity.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ui.binding.ForceTiaokuanWebBinding;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.common.App;
import com.bratetix.app.common.cache.TiaoKuanCheck;
import app.config.ApiConfig;
import app.url.UrlUtils;
import com.valterex.ftzl.R;

public class ForceTiaoKuanWebActivity extends BaseBindingActivity<ForceTiaokuanWebBinding> {
    
    /**
     * Set once in initViews, before initWebView reads it.
     */
    private String mUrl;
    
    @Override
    public boolean isFullScreen() {
        return true;
    }
    
    @Override
    public ForceTiaokuanWebBinding bindingView() {
        return ForceTiaokuanWebBinding.inflate(getLayoutInflater());
    }
    
    @Override
    public void initViews(Bundle savedInstanceState) {
        mUrl = UrlUtils.checkHttp(ApiConfig.MAIN_URL, getString(R.string.flav_tiaokuan_0));
        initWebView();
    }
    
    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // LOAD_NO_CACHE makes each visit fetch the terms from the network instead of using a
        // cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Compatibility mode lets a secure page still load some plain-HTTP content such as images.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setBlockNetworkImage(false);
        binding.webView.loadUrl(mUrl);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Intent intent = new Intent(ForceTiaoKuanWebActivity.this, SimpleWebActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                return true;
            }
        });
    }
    

    @Override
    public void initListener() {
        super.initListener();
        binding.tvOk.setOnClickListener(view -> confirmAgreement());
        binding.tvCancelOk.setOnClickListener(view -> confirmAgreement());
        binding.tvCancelSure.setOnClickListener(view -> App.getApp().exitApplication(false));
        // Cancel swaps the first tip for the second, and only tvCancelSure on that second tip
        // exits the app.
        binding.tvCancel.setOnClickListener(view -> {
            binding.tip2CL.setVisibility(View.VISIBLE);
            binding.tip1CL.setVisibility(View.INVISIBLE);
        });
    }
    
    /**
     * Steps back through the WebView's page history while it can go back, and finishes the
     * activity only once it cannot.
     */
    private void checkFinish(boolean byClick) {
        if (binding.webView != null && binding.webView.canGoBack()) {
            binding.webView.goBack();// 返回上一页面
        } else {
            finish();
        }
    }

    /**
     * Back presses are swallowed, so the accept or exit buttons are the only way out.
     */
    @Override
    public void onBackPressed() {
    }
    
    /**
     * Saves checked=true to the cache, then returns the launching intent with agree=true and
     * RESULT_OK.
     */
    void confirmAgreement() {
        TiaoKuanCheck cache = TiaoKuanCheck.getCache(ForceTiaoKuanWebActivity.this.getApplication());
        cache.checked = true;
        TiaoKuanCheck.saveCache(ForceTiaoKuanWebActivity.this.getApplication(), cache);
        Intent intent = getIntent();
        intent.putExtra("agree", true);
        setResult(RESULT_OK, intent);
        finish();
    }
}
