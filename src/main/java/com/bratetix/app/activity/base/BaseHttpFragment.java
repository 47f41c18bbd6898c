/*
 * Fragment base that receives HTTP results as an OnHttpListener: successes are ignored and each
 * failure only logs its message.
 */
package com.bratetix.app.activity.base;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.listener.OnHttpListener;

import app.base.sheet.BaseFragment;

public abstract class BaseHttpFragment extends BaseFragment implements OnHttpListener<Object> {
    @Override
    public void onSucceed(Object result) {
    }

    @Override
    public void onFail(Exception e) {
        LogUtils.e(e.getMessage());
    }
}
