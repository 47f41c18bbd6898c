/*
 * Shows one web page in a WebView with a title bar, back and share buttons, and a JS bridge.
 * onGetIntent reads the URL, title, mode and share fields. initViews then runs onInitViews for
 * share-button visibility and afterOnCreate, which closes on an empty URL or else calls init to
 * wire the WebView and load it. The page talks back through callbacks: onWebCallApp codes close
 * the screen, share callbacks reveal the share button, and the page listener tracks titles and
 * order-detail URLs. onResume uses that shared state to load a payment redirect URL, or to reload
 * loaded game pages except right after sharing.
 */
package com.bratetix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.bratetix.app.activity.base.BaseWebBindingActivity;

import ui.binding.WebViewBinding;
import app.check.Checker;
import web.jsbridge.JsBridge;
import app.util3.DateUtils;
import app.url.UrlUtils;
import app.util.StringHelper;
import web.PageEventListener;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends BaseWebBindingActivity<WebViewBinding> {
    private String mTitle;
    private String mUrl;
    /**
     * Only mode 0 lets onInitViews show the share button from the intent's share URL.
     */
    private int mMode = 0;

    private String mShareTitle;
    private String mShareDes;
    private String mSharePic;
    private String mShareUrl;
    /**
     * Set on share click so that the next onResume for a game page skips its reload once.
     */
    private boolean isToShare = false;

    private JsBridge jsNativeInterface;
    private Checker mUrlCheckHeper;
    private PageEventListener mWebListener;

    private boolean canCallGetLife = false;

    private String redirectUrl;//h5支付结束后返回的webview的url

    private void init() {
        // The bridge is exposed to the page as "AndroidBridge", the same name the script injected
        // in onPageFinished checks for. The checker and listener are set before loadUrlWithReferer
        // so the first load already uses them.
        jsNativeInterface = new JsBridge(this);
        binding.webView.initSettings(jsNativeInterface, "AndroidBridge");
        binding.webView.setActivity(this);
        binding.webView.setUrlCheckHeper(newUrlCheckHeper());
        binding.webView.setListener(newWebListener());
        binding.webView.loadUrlWithReferer(mUrl);
    }


    /**
     * Decides whether onResume reloads a loaded page.
     */
    private boolean isGame() {
        return UrlUtils.isGameUrl(mUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        binding.webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onGoToActivity(int go_to_id, Intent go_to_intent) {
    }

    @Override
    public void onWebCallApp(String json) {
        super.onWebCallApp(json);
        LogUtils.d("onWebCallApp json:"+json);
        if (StringHelper.isEmptyOrNull(json)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            // A missing or non-numeric code becomes -1 and is ignored. Code 0 closes the screen, 1
            // closes it with RESULT_OK, and malformed JSON is silently dropped.
            int code = object.optInt("code", -1);
            switch (code) {
                case 0:
                    finish();
                    break;
                case 1:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void onWebCloseClick() {
        super.onWebCloseClick();
        finish();
    }


    void backClick(View view) {
        finish();
    }

    void shareClick(View view) {
        // The flag is set before sharing, because leaving for the share screen triggers onResume
        // on return.
        isToShare = true;
        sharePageToWx(mShareTitle, mShareDes, mSharePic, mShareUrl);
    }

    private boolean needReload() {
        // For game pages the result is false once after a share and true otherwise. Other pages
        // run checkTakingFile and never reload.
        if (isGame()) {
            if (isToShare) {
                isToShare = false;
                return false;
            }
            return true;
        } else {
            binding.webView.checkTakingFile();
            return false;
        }
    }

    @Override
    public WebViewBinding bindingView() {
        return WebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::backClick);
        binding.ivShare.setOnClickListener(this::shareClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.webView != null) {
            // The payment branch takes priority. If a payment is flagged but no redirect URL has
            // arrived yet, nothing happens and the flag stays set for a later resume.
            if (binding.webView.isH5Pay()) {
                if (!StringHelper.isEmptyOrNull(redirectUrl)) {
                    binding.webView.loadUrl(redirectUrl);
                    binding.webView.setH5Pay(false);
                    redirectUrl = null;
                }
            } else if (binding.webView.isLoadDone()) {
                if (needReload()) {
                    binding.webView.reload();
                }
            }
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // onInitViews runs before afterOnCreate, so share visibility is settled before the page
        // starts loading.
        onInitViews();
        afterOnCreate();
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        mMode = intent.getIntExtra("MODE", 0);
        mUrl = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("title");

        mShareUrl = intent.getStringExtra("SHAREURL");
        mSharePic = intent.getStringExtra("SHAREPIC");
        mShareTitle = intent.getStringExtra("SHARETITLE");
        mShareDes = intent.getStringExtra("SHAREDES");
    }


    public void onInitViews() {
        // Outside mode 0, or without an intent share URL, the button keeps its layout default
        // until a share callback arrives.
        if (mMode == 0) {
            if (!StringHelper.isEmptyOrNull(mShareUrl)) {
                binding.ivShare.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 页面数据初始化方法。
     */
    public void afterOnCreate() {
        // An empty URL closes the screen before init, so the WebView is never configured or
        // loaded.
        if (StringHelper.isEmptyOrNull(mUrl)) {
            finish();
            return;
        }
        if (!StringHelper.isEmptyOrNull(mTitle)) {
            binding.tvTitle.setText(mTitle);
        }
        init();
    }

    private void onAddressSave(String content) {
        // Returns the content to the caller under "CONTENT" with RESULT_OK and closes the screen.
        Intent intent = new Intent();
        intent.putExtra("CONTENT", content);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onGetShareUrlFromWeb(String url, String title, String des) {
        // Only the URL is checked, so a null title or description still overwrites the stored
        // values. The visibility change goes through runOnUiThread, so the view is touched on the
        // UI thread whichever thread delivers this.
        if (!StringHelper.isEmptyOrNull(url)) {
            mShareTitle = title;
            mShareDes = des;
            mShareUrl = url;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.ivShare.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void onGetShareUrlFromWeb(String url) {
        // Keeps the existing share title and description and replaces only the URL.
        if (!StringHelper.isEmptyOrNull(url)) {
            mShareUrl = url;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.ivShare.setVisibility(View.VISIBLE);
                }
            });
        }
    }


    private Checker newUrlCheckHeper() {
        // Created once and reused, with this activity passed as both the Activity and the
        // WebBridgeListener.
        if (mUrlCheckHeper == null) {
            mUrlCheckHeper = new UrlCheckHelper(this, this);
        }
        return mUrlCheckHeper;
    }

    private PageEventListener newWebListener() {
        if (mWebListener == null) {
            mWebListener = new PageEventListener() {

                @Override
                public String onGenUserAgent() {
                    // The user agent is signed with the current UTC time in milliseconds, so every
                    // call gives a fresh value.
                    String sign = String.valueOf(((DateUtils.getCurrentUtcMS())));//utc时间，到毫秒 13位的
                    return WebActivity.this.genUserAgent(sign, "1.0");
                }

                @Override
                public void onReceiveTitle(String title) {
                    super.onReceiveTitle(title);
                    binding.tvTitle.setText(title);
                    // The page title fills share fields only when they are empty, so values from
                    // the intent or from share callbacks take precedence.
                    if (StringHelper.isEmptyOrNull(mShareTitle)) {
                        mShareTitle = title;
                    }
                    if (StringHelper.isEmptyOrNull(mShareDes)) {
                        mShareDes = title;
                    }
                }

                @Override
                public void onOrderDetailUrl(String url) {
                    super.onOrderDetailUrl(url);
                    // Stored for onResume, which loads it once when returning from an H5 payment
                    // and then clears it.
                    redirectUrl = url;
                }

                @Override
                public void onLoadDone() {
                    super.onLoadDone();
                    // Each completed load asks the page via loadJs with "fromAppGetShare".
                    binding.webView.loadJs("fromAppGetShare");
                }

                @Override
                public void onPageFinished(String url) {
                    super.onPageFinished(url);
                    // Wraps window.postMessage on every finished page. It still calls the original
                    // with target '*', saves the data in window._lastPostMessage, and forwards it
                    // to AndroidBridge.onPostMessage when the bridge object exists.
                    binding.webView.evaluateJavascript("javascript:(function() {var originalPostMessage = window.postMessage;window.postMessage = function(data) {   originalPostMessage.call(window, data, '*');   window._lastPostMessage = data;   if (window.AndroidBridge) {       AndroidBridge.onPostMessage(data);   }};})()", null);
                }
            };
        }
        return mWebListener;
    }
}
