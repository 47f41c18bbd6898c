/*
 * Dialog base for view-binding layouts. getLayoutRes returns 0, so AbsDialog.onCreate skips
 * inflation, and onViewBindingSetting, which runs next, creates the binding from the subclass and
 * sets its root as the content view.
 */
package com.bratetix.base.dialog;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

public abstract class BindingDialog<T extends ViewBinding> extends BaseDialog{

    public T binding;
    public BindingDialog(Context context) {
        super(context);
    }
    public abstract T bindingView();

    @Override
    public final int getLayoutRes() {
        return 0;
    }

    @Override
    public final void onViewBindingSetting() {
        binding = bindingView();
        this.setContentView(binding.getRoot());
    }
}
