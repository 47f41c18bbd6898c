package com.bratetix.app.activity.base;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import codec.StringEncoder;

import web.jsbridge.WebBridgeListener;

abstract public class BaseWebBindingActivity<T extends ViewBinding> extends BaseBindingActivity<T> implements WebBridgeListener {

    /**
     * Format is userid/encoded/android/version. For userid "42" and version "2.1" this gives
     * "42/<encoded>/android/2.1", where encoded is StringEncoder applied to the userid plus a
     * fixed suffix.
     */
    public String genUserAgent(String userid, String version) {
        String str = userid + "/" + StringEncoder.encode(userid + "UA_SALT_PLACEHOLDER") + "/android/" + version;
        return str;
    }

    /**
     * Bridge callbacks do nothing by default. Subclasses override only the ones their page uses.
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
