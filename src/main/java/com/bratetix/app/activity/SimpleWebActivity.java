/*
 * Loads a URL passed in the intent into a full-screen WebView, with an optional title text.
 * onGetIntent stores the url and title extras, and initViews closes the screen when no url is
 * present. Otherwise initWebView applies the settings before loading the page. Both the back key
 * and the back button step back through the WebView history before finishing.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.LogUtils;
import com.bratetix.app.activity.base.BaseBindingActivity;
import app.dispatch.ClickDispatcher;
import app.util.StringHelper;
import ui.binding.SimpleWebBinding;

public class SimpleWebActivity extends BaseBindingActivity<SimpleWebBinding> {

    @Override
    public SimpleWebBinding bindingView() {
        return SimpleWebBinding.inflate(getLayoutInflater());
    }


    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Set only in onGetIntent, from the "url" and "title" extras.
     */
    private String mUrl;
    private String mTitle;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // mUrl is assigned only in onGetIntent; an empty or missing url closes the activity here
        // and skips WebView setup.
        if (StringHelper.isEmptyOrNull(mUrl)) {
            finish();
            return;
        }

        // The title view is hidden when no title was passed.
        if (StringHelper.isEmptyOrNull(mTitle)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(mTitle);
        }

        LogUtils.d("webView url:" + mUrl);
        initWebView();
    }

    @Override
    public boolean isStatusBarLightMode() {//状态栏白底黑字
        return true;
    }

    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setUseWideViewPort(true);//将图片调整到适应webView的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        webSettings.setAllowFileAccess(false);//不允许访问本地文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // Keeps https pages from loading http scripts; http images still load.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//设置https和http混合模式
        // Pages loaded from file URLs get no access to other file or universal origins, in line
        // with file access being turned off above.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(false); //是否可访问Content Provider的资源，默认值 true
        webSettings.setBlockNetworkImage(false);//不阻塞图片加载

        // Loading comes only after every setting is applied, so the first page already uses them.
        binding.webView.loadUrl(mUrl);
    }

    @Override
    public void onGetIntent(Intent who) {
        super.onGetIntent(who);
        mUrl = who.getStringExtra("url");
        mTitle = who.getStringExtra("title");
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 23));
    }

    /**
     * Shared by the back key and the back button: it goes back one page while the WebView has
     * history and finishes otherwise. For example, after following two links, two presses return
     * to the first page and a third closes the screen.
     */
    private void checkFinish() {
        if (binding.webView!=null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        checkFinish();
    }

    public static void handleBackClick(SimpleWebActivity activity, View v) {
        activity.checkFinish();
    }
}
