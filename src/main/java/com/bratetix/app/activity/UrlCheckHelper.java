/*
 * Subclasses JsCallNativeChecker with an Activity and a WebBridgeListener, and its check override
 * only delegates to the parent's check.
 */
package com.bratetix.app.activity;

import android.app.Activity;

import web.jsbridge.JsCallNativeChecker;
import web.jsbridge.WebBridgeListener;

public final class UrlCheckHelper extends JsCallNativeChecker {
    public UrlCheckHelper(Activity activity, WebBridgeListener listener) {
        super(activity, listener);
    }

    @Override
    public boolean check(String url) {
        return super.check(url);
    }
}
