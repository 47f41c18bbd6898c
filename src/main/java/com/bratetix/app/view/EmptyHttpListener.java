/*
 * Supplies an HTTP listener whose success and failure callbacks both do nothing.
 */
package com.bratetix.app.view;

import com.hjq.http.listener.OnHttpListener;

/**
 * 不需要处理的监听器
 */
public final class EmptyHttpListener implements OnHttpListener {

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }
}
