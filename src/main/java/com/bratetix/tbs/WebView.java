/*
 * Extends the platform WebView with page setup, header-aware loading and file-chooser result
 * delivery. initSettings is meant to run before loading: it configures settings, registers the
 * JavaScript bridge and installs page and chrome clients built around this view.
 * loadUrlWithReferer keeps currentUrl, referer and a reused header map, and asks the listener for
 * a fresh user agent before each load, as reload also does. File picks arrive through
 * onActivityResult or onFileChoose, and both hand the result to whichever of filePathCallbacks or
 * filePathCallback is pending, preferring the array form, then clear it. updateProgress drives a
 * progress bar that is inflated on first use.
 */
package com.bratetix.tbs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.exoplayer.StoragePermissionCallback;

import app.check.Checker;
import check.JsInterface;
import app.util.StringHelper;
import app.webview.PageChromeClient;
import web.PageEventListener;
import app.webview.PageWebViewClient;
import com.valterex.ftzl.R;

import com.blankj.utilcode.util.LogUtils;

import permission.helper.PermissionHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WebView extends android.webkit.WebView {
    public static final int defaultValue = 0;
    public ProgressBar progressBar;
    public String currentUrl;
    public String pendingUrl;
    public boolean flagS = false;
    public boolean loadDone = false;
    public Checker urlChecker;
    public PageEventListener listener;
    public PageWebViewClient webViewClient;
    public PageChromeClient chromeClient;
    /**
     * Created on the first loadUrlWithReferer and kept between loads, so keys added from earlier
     * extraHeaders stay in it unless a later put overwrites them.
     */
    public HashMap requestHeaders;
    public HashMap<String, String> extraHeaders;
    public String userAgent;
    public ValueCallback<Uri> filePathCallback;
    public ValueCallback<Uri[]> filePathCallbacks;
    public AppCompatActivity activity;
    public String referer;
    public Uri cameraUri;//camera的uri
    public boolean takingFile = false; // 标记正在处于拍照或拍视频的过程中
    public boolean h5Pay = false;//是否可以h5支付


    /**
     * Inflates the bar once, hidden with a maximum of 100, and attaches it to the view; later
     * calls only update it.
     */
    public static void updateProgress(WebView webView, int progress) {
        if (webView.progressBar == null) {
            LayoutInflater inflater = LayoutInflater.from(webView.getContext());
            webView.progressBar = (ProgressBar) inflater.inflate(R.layout.tbs_progress, webView, false);
            webView.progressBar.setVisibility(View.INVISIBLE);
            webView.progressBar.setMax(100);
            webView.addView(webView.progressBar);
        }
        if (webView.progressBar != null) {
            // Only 0 to 99 shows the bar, so a finished load (100) or a negative value hides it;
            // for example 45 shows it at 45 and 100 hides it.
            if (progress >= 0 && progress < 100) {//大于=0小于100，可见
                webView.progressBar.setVisibility(View.VISIBLE);
                webView.progressBar.setProgress(progress);
            } else {//不可见
                webView.progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Does nothing until setActivity has supplied an activity; storage read/write and phone state
     * are requested together, and the outcome goes to StoragePermissionCallback.
     */
    public static void requestStoragePermissions(WebView webView) {
        if (webView.activity != null) {
            PermissionHelper
                    .init(webView.activity)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                    .request(new StoragePermissionCallback(webView, 16));
        }
    }

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }

    /**
     * 检查是否正在拍照或拍视频
     *
     * @return 状态
     */
    public boolean checkTakingFile() {
        // Reading the flag also clears it, so only the first check after takingFile is set returns
        // true and a second call returns false.
        if (takingFile) {
            takingFile = false;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Overloads without a user agent or cache map pass null here; a null or empty user agent falls
     * back to "User-Agent:Android".
     */
    @SuppressLint("JavascriptInterface")
    public void initSettings(final JsInterface jsInterface, String js_name, String userAgent, HashMap<Integer, Integer> cache_mode) {
        this.userAgent = userAgent;
        WebSettings settings = this.getSettings();
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUserAgentString(StringHelper.isEmptyOrNull(this.userAgent) ? "User-Agent:Android" : this.userAgent);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true); //支持缩放
        settings.setLoadWithOverviewMode(true);

        // key 0 holds the cache mode: 0 default, 1 normal, 2 cache else network, 3 no cache
        int cache = -1;
        // A null map, a missing key 0, or a value outside 1 to 3 leaves cache at -1, which is
        // WebSettings.LOAD_DEFAULT; for example {0: 2} gives LOAD_CACHE_ELSE_NETWORK.
        if (cache_mode != null) {
            if (cache_mode.containsKey(0)) {
                int value = cache_mode.get(0);
                switch (value) {
                    case 1:
                        cache = WebSettings.LOAD_NORMAL;
                        break;
                    case 2:
                        cache = WebSettings.LOAD_CACHE_ELSE_NETWORK;
                        break;
                    case 3:
                        cache = WebSettings.LOAD_NO_CACHE;
                        break;
                }
            }
        }
        LogUtils.d("web cache mode:" + cache);
        settings.setCacheMode(cache);
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
        settings.setJavaScriptEnabled(true); // 让WebView支持JavaScript
        settings.setBlockNetworkImage(false);//开启图片加载
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setLoadsImagesAutomatically(true);
        this.setBackgroundColor(Color.TRANSPARENT);
        // Page scripts reach jsInterface through a global object named js_name.
        this.addJavascriptInterface(jsInterface, js_name);
        // Clients are created once and reused, so calling initSettings again reinstalls the same
        // instances.
        if (webViewClient == null) {
            webViewClient = new PageWebViewClient(this);
        }
        this.setWebViewClient(webViewClient);

        if (chromeClient == null) {
            chromeClient = new PageChromeClient(this);
        }
        this.setWebChromeClient(chromeClient);
    }

    /**
     * 调用JS,有参
     *
     * @param js    方法名
     * @param param 参数
     */
    public void loadJs(String js, String param) {
        this.loadUrl("javascript:" + js + "(\"" + escapeJsString(String.valueOf(param)) + "\")");
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    public void initSettings(JsInterface jsInterface, String js_name) {
        this.initSettings(jsInterface, js_name, null, null);
    }

    public void initSettings(JsInterface jsInterface, String js_name, String userAgent) {
        this.initSettings(jsInterface, js_name, userAgent, null);
    }

    public void initSettings(JsInterface jsInterface, String js_name, HashMap<Integer, Integer> cache_mode) {
        this.initSettings(jsInterface, js_name, null, cache_mode);
    }

    /**
     * 调用JS,无参
     *
     * @param js 方法名
     */
    public void loadJs(String js) {
        this.loadUrl("javascript:" + js + "()");
    }

    @Override
    public void loadUrl(String url) {
        Log.d(WebView.class.getName(), "loadUrl: " + url);
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        Log.d(WebView.class.getName(), "loadUrl: " + url);
        super.loadUrl(url, additionalHttpHeaders);
    }


    /**
     * 加载网址
     *
     * @param newUrl 网址
     * @param flags  true 强制加载
     */
    public void loadUrlWithReferer(String newUrl, boolean flags) {
        // An empty currentUrl or flags set to true starts a fresh session: history is cleared and
        // the new URL becomes both currentUrl and its own Referer.
        if (StringHelper.isEmptyOrNull(currentUrl) || flags) {
            this.clearHistory();
            currentUrl = newUrl;
            referer = newUrl;
        }
        if (requestHeaders == null) {
            requestHeaders = new HashMap();
        }
        // Referer goes in before extraHeaders, so a "Referer" entry in extraHeaders overrides it.
        requestHeaders.put("Referer", referer);
        if (extraHeaders != null) {
            requestHeaders.putAll(extraHeaders);
        }


        // The user agent is taken from the listener before each load; an exception while applying
        // it is swallowed so the load still proceeds.
        if (listener != null) {
            userAgent = listener.onGenUserAgent();
            try {
                this.getSettings().setUserAgentString(StringHelper.isEmptyOrNull(userAgent) ? "User-Agent:Android" : userAgent);
            } catch (Exception e) {
            }
        }

        this.loadUrl(newUrl, requestHeaders);
        // The next call sends this URL as its Referer; for example, loading A then B sends Referer
        // A both times, and a third load sends B.
        referer = newUrl;
    }

    public void loadUrlWithReferer(String currentUrl) {
        this.loadUrlWithReferer(currentUrl, false);
    }

    public void loadNullData() {
        // Loads an empty HTML document, which blanks the page without navigating to a URL.
        this.loadData("", "text/html", StandardCharsets.UTF_8.name());
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setListener(PageEventListener listener) {
        this.listener = listener;
    }

    /**
     * 接收返回数据
     *
     * @param requestCode 请求代码
     * @param resultCode  结果代码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4 is the request code of the file chooser
        if (requestCode != 4) {
            return;
        }
        // With no callback pending the page never asked for a file, so the result is dropped.
        if (filePathCallback == null && filePathCallbacks == null) {
            return;
        }
        Uri uri = null;
        // uri is set only for a successful result that carries an Intent; it serves the single-Uri
        // callback below.
        if (data != null && resultCode == Activity.RESULT_OK) {
            uri = data.getData();
        }
        // The array callback takes priority, so when both are set the single-Uri callback stays
        // pending.
        if (filePathCallbacks != null) {
            if (requestCode == 4 && filePathCallbacks != null) {
                Uri[] realUri = null;
                // A cancelled or failed result leaves realUri null, which the callback receives as
                // no selection.
                if (resultCode == Activity.RESULT_OK) {
                    // A successful result with no Intent is treated as a camera capture, answered
                    // with the Uri stored in cameraUri.
                    if (data == null) {
                        realUri = new Uri[]{cameraUri};
                    } else {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        // Multi-select results come as ClipData; when the Intent also has a data
                        // string, that single Uri replaces the clip list.
                        if (clipData != null) {
                            realUri = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                realUri[i] = clipData.getItemAt(i).getUri();
                            }
                        }
                        if (dataString != null) {
                            realUri = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }
                filePathCallbacks.onReceiveValue(realUri);
                // Clearing the callback after delivery ensures each request is answered once.
                filePathCallbacks = null;
            }
        } else if (filePathCallback != null) {
            // Without a picked Uri the single callback falls back to cameraUri, which may be null.
            if (uri == null) {
                filePathCallback.onReceiveValue(cameraUri);
            } else {
                filePathCallback.onReceiveValue(uri);
            }
            filePathCallback = null;
        }
    }

    @Override
    public void reload() {
        // Refreshes the user agent from the listener as loadUrlWithReferer does, so a reload sends
        // the current value.
        if (listener != null) {
            userAgent = listener.onGenUserAgent();
            try {
                this.getSettings().setUserAgentString(StringHelper.isEmptyOrNull(userAgent) ? "User-Agent:Android" : userAgent);
            } catch (Exception e) {
            }
        }
        super.reload();
    }

    public void loadCheck() {
        this.loadUrl("http://soft.imtt.qq.com/browser/tes/feedback.html");
    }

    public void loadDebug() {
        this.loadUrl("http://debugtbs.qq.com");
    }

    /**
     * 文件回调
     *
     * @param filePath 文件路径
     * @param uri      uri
     */
    public void onFileChoose(String filePath, Uri uri) {
        // A file path is converted only when no Uri is given; with neither, no callback is invoked
        // and they stay pending.
        if (uri == null && !StringHelper.isEmptyOrNull(filePath)) {
            uri = Uri.fromFile(new File(filePath));
        }
        if (uri == null) {
            return;
        }
        // Stored as cameraUri, so a later onActivityResult with no Intent reports this same file.
        cameraUri = uri;

        // As in onActivityResult, the array callback is served first and only one callback
        // receives the file.
        if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(new Uri[]{uri});
            filePathCallbacks = null;

        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uri);
            filePathCallback = null;
        }
    }

    public void setExtraHeaders(HashMap<String, String> extraHeaders) {
        this.extraHeaders = extraHeaders;
    }

    public void setUrlCheckHeper(Checker checker) {
        this.urlChecker = checker;
    }

    public boolean isH5Pay() {
        return h5Pay;
    }

    public void setH5Pay(boolean h5Pay) {
        this.h5Pay = h5Pay;
    }

    public boolean isLoadDone() {
        return loadDone;
    }
}
