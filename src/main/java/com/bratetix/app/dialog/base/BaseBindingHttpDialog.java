/*
 * Base dialog whose content view comes from a view binding that subclasses supply, instead of a
 * layout resource, and which also acts as its own HTTP listener. onViewBindingSetting calls
 * bindingView and installs its root, so getLayoutRes returns 0. The success and failure callbacks
 * do nothing unless a subclass overrides them.
 */
package com.bratetix.app.dialog.base;

import android.content.Context;

import com.hjq.http.listener.OnHttpListener;
import com.bratetix.base.dialog.BaseDialog;

import app.util.StringHelper;

import androidx.viewbinding.ViewBinding;

import app.dialog.TipDialog;

public abstract class BaseBindingHttpDialog<T extends ViewBinding> extends BaseDialog implements OnHttpListener<Object> {

    protected T binding;
    private TipDialog msgTipDialog;


    public BaseBindingHttpDialog(Context context) {
        super(context);
    }

    abstract public T bindingView();

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public void onViewBindingSetting() {
        binding = bindingView();
        setContentView(binding.getRoot());
    }

    @Override
    public void onSucceed(Object result) {
        //do nothing
    }

    @Override
    public void onFail(Exception e) {
        //do nothing
    }

    /**
     * Null or empty messages show nothing. A single TipDialog is created on first use and reused,
     * so later calls only replace its text and show it again.
     */
    public void showErrorTipDialog(String msg) {
        if (StringHelper.isEmptyOrNull(msg)) {
            return;
        }
        if (msgTipDialog == null) {
            msgTipDialog = new TipDialog(getContext());
        }
        msgTipDialog.setTip(msg);
        msgTipDialog.show();
    }
}
