/*
 * Web page activity base that implements the web bridge listener with empty callbacks for
 * subclasses to override. It builds a user agent string from a user id, an encoded value and the
 * app version. It also shares a page to WeChat with a thumbnail loaded from a picture URL.
 */
package com.bratetix.app.activity.base;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.viewbinding.ViewBinding;

import com.bratetix.base.cache.ShareCache;

import app.image.ImageLoader;
import app.share.WxShareHelper;
import codec.StringEncoder;

import web.jsbridge.WebBridgeListener;

abstract public class BaseWebBindingActivity<T extends ViewBinding> extends BaseBindingActivity<T> implements WebBridgeListener {

    public String genUserAgent(String userid, String version) {
        // Example: user id "42" and version "1.0" give "42/", then the encoded user id plus a
        // fixed suffix, then "/android/1.0".
        String str = userid + "/" + StringEncoder.encode(userid + "UA_SALT_PLACEHOLDER") + "/android/" + version;
        return str;
    }

    /**
     * Shares the page to a WeChat chat. The share picture is loaded as the thumbnail; without one
     * the callback gets null and the page is shared with no thumbnail.
     */
    protected void sharePageToWx(String title, String description, String picUrl, String url) {
        ImageLoader.loadUrlBm(this, picUrl, 200, 200, new ImageLoader.BitmapCallback() {
            @Override
            public void onGetBitmap(Bitmap bitmap) {
                // Runs whenever the loader calls back, using this activity as context and the
                // WeChat app id from ShareCache.
                WxShareHelper.shareToWx(BaseWebBindingActivity.this, ShareCache.getCache().WEIXIN_APP_ID,
                        title, description, bitmap, url);
            }
        });
    }

    /**
     * The bridge callbacks from here down do nothing, so a subclass overrides only those its page
     * uses.
     */
    @Override
    public void onGoToActivity(int requestCode, Intent intent) {

    }

    @Override
    public void onWebCloseClick() {

    }

    @Override
    public void onWebCallApp(String data) {

    }

    @Override
    public void onGetShareUrlFromWeb(String url, String title, String text, String imageUrl){

    }

    @Override
    public void onGetShareUrlFromWeb(String url, String title, String text) {

    }

    @Override
    public void onGetShareUrlFromWeb(String url) {

    }

    @Override
    public void onWebGameShowResult(String data) {

    }

    @Override
    public void onWebGameLoadComplete() {

    }

    @Override
    public void onWebGameCallShowGift(String gift_id, String num) {

    }

    @Override
    public void onWebGameCallSendGift(String data) {

    }

    @Override
    public void onWebGameRefreshBalance(String data) {

    }
}
