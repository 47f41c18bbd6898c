/*
 * WebViewClient that logs page events, forwards page start and finish to the view's listener, and
 * takes over every navigation. shouldOverrideUrlLoading always returns true, so the WebView never
 * loads a URL by itself. Null URLs, URLs the urlChecker claims and payment-app schemes are blocked
 * with flagS set. A WeChat Pay redirect target is reported to the listener. All other URLs are
 * reloaded through loadUrlWithReferer with flagS cleared, which lets PageChromeClient show their
 * progress.
 */
package app.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratetix.tbs.WebView;

import web.PageEventListener;
import paths.PathJoiner;
import app.url.UrlUtils;
import app.util.ExplorerIntents;

/**
 * 页面中的webview客户端
 * 页面相关的处理
 *
 */

public final class PageWebViewClient extends WebViewClient {
    public final WebView view;

    public PageWebViewClient(WebView web) {
        this.view = web;

    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        super.onPageFinished(view, url);
        LogUtils.d(PathJoiner.join("web onPageFinished: ", url));
        // Reaching currentUrl clears history, so back navigation cannot return to pages loaded
        // before it.
        if (url.equals(this.view.currentUrl)) {
            this.view.clearHistory();
        }
        PageEventListener listener = this.view.listener;
        if (listener != null) {
            listener.onPageFinished(url);
        }
    }

    @Override
    public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        LogUtils.d(PathJoiner.join("web onPageStarted: ", url));
        PageEventListener listener = this.view.listener;
        if (listener != null) {
            listener.onPageStart(url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String webUrl) {

        LogUtils.d(PathJoiner.join("web shouldOverrideUrlLoading: ", webUrl));

        if(webUrl == null){
            // Setting flagS stops PageChromeClient reporting progress for a navigation that will
            // not load.
            this.view.flagS = true;
            return true;
        }

        if (null != this.view.urlChecker) {
            // A true result from the checker means it handled the URL, so navigation is cancelled.
            if(  this.view.urlChecker.check(webUrl)){
                this.view.flagS = true;
                return true;
            }
        }


        //截取微信支付的重定向链接
        if (webUrl.contains("wx.tenpay.com")) {
            if (UrlUtils.getParameterValue(webUrl, "redirect_url") != null) {
                String hd5_wxPayResult = UrlUtils.getParameterValue(webUrl, "redirect_url");
                hd5_wxPayResult=hd5_wxPayResult.replace("pay.example://","https://pay.example/");
                LogUtils.d(PathJoiner.join("redirect_url 存在，值为: ", hd5_wxPayResult));
                if (this.view.listener != null) {
                    this.view.listener.onOrderDetailUrl(hd5_wxPayResult);
                }
            }

        }
        //支付宝、微信的支付链接交给外部应用处理
        if (webUrl.startsWith("alipays://") ||
                webUrl.startsWith("alipay://")
                || webUrl.startsWith("weixin://")) {
            // Launch failures, such as no app handling the scheme, are logged and shown to the
            // user; h5Pay is set only if startActivity returned.
            try {
                Intent intent = ExplorerIntents.getExplorerIntent(webUrl);
                this.view.getContext().startActivity(intent);
                this.view.h5Pay = true;
            } catch (Exception e) {
                LogUtils.e(PathJoiner.join("web open pay app failed: ", webUrl), e);
                ToastUtils.showShort("No app found to open this payment");
            }
            // Set whether or not the external app launched, because the page itself is never
            // loaded.
            this.view.flagS = true;
            return true;
        }
        this.view.flagS = false;
        // Loading the URL manually while returning true leaves exactly one load, the one made with
        // the referer.
        this.view.loadUrlWithReferer(webUrl);// 重新加载时带上 referer
        return true;
    }







}
