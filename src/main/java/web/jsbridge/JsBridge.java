/*
 * Exposes methods to JavaScript running in a WebView through @JavascriptInterface. Each method
 * forwards its arguments unchanged to the listener and does nothing when no listener was given.
 * onPostMessage and jsCallNative both reach onWebCallApp, and the jsCallNativeShare overloads are
 * told apart by how many arguments the page passes. WebView runs these methods on a background
 * thread, not the UI thread, so listener code that touches views must post to the main thread.
 */
package web.jsbridge;

import android.webkit.JavascriptInterface;

import app.check.BaseJsBridge;

public final class JsBridge extends BaseJsBridge {
    /**
     * May be null; every bridge method checks it before calling, so a bridge without a listener
     * silently ignores page calls.
     */
    public final WebBridgeListener listener;

    public JsBridge(WebBridgeListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void onPostMessage(String data) {
        if (listener != null) {
            listener.onWebCallApp(data);
        }
    }


    /**
     * The one-string form maps to the deprecated listener overload, leaving the page to pack all
     * share data into one string.
     */
    @JavascriptInterface
    @Deprecated
    public void jsCallNativeShare(String data) {
        if (listener != null) {
            listener.onGetShareUrlFromWeb(data);
        }
    }

    @JavascriptInterface
    public void jsCallNativeShare(String url, String account, String title) {
        if (listener != null) {
            listener.onGetShareUrlFromWeb(url, account, title);
        }
    }

    @JavascriptInterface
    public void jsCallNativeShare(String url, String account, String title, String cover) {
        if (listener != null) {
            listener.onGetShareUrlFromWeb(url, account, title, cover);
        }
    }

    @JavascriptInterface
    public void jsCallNativeClose() {
        if (listener != null) {
            listener.onWebCloseClick();
        }
    }

    @JavascriptInterface
    public void jsCallNative(String data) {
        if (listener != null) {
            listener.onWebCallApp(data);
        }
    }

    @JavascriptInterface
    public void jsCallNativeSendGift(String gift_id) {
        if (listener != null) {
            listener.onWebGameCallSendGift(gift_id);
        }
    }

    @JavascriptInterface
    public void jsCallNativeShowGift(String gift_id, String gift_num) {
        if (listener != null) {
            listener.onWebGameCallShowGift(gift_id, gift_num);
        }
    }

    @JavascriptInterface
    public void jsCallNativeShowResult(String data) {
        if (listener != null) {
            listener.onWebGameShowResult(data);
        }
    }
}
