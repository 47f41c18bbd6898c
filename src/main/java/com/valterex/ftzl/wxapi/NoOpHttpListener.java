/*
 * OnHttpListener whose success and failure callbacks ignore their arguments and do nothing.
 */
package com.valterex.ftzl.wxapi;

import com.hjq.http.listener.OnHttpListener;

public final class NoOpHttpListener implements OnHttpListener {
    @Override
    public void onSucceed(Object result) {
    }

    @Override
    public void onFail(Exception e) {
    }
}
