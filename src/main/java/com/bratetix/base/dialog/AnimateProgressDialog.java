/*
 * A centered loading dialog whose image spins while the dialog is shown. AbsDialog.onCreate calls
 * onFindView and then onInitViews, which registers this dialog as its own show, dismiss and cancel
 * listener. onShow applies any message set beforehand and starts a 3-second, endlessly repeating
 * 0–360° rotation, reusing one animator across shows; dismiss or cancel stops it. The back key
 * cancels the dialog, but a touch outside it does not.
 */
package com.bratetix.base.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.valterex.ftzl.R;

public final class AnimateProgressDialog extends BaseDialog implements DialogInterface.OnShowListener,DialogInterface.OnDismissListener,DialogInterface.OnCancelListener{
    public ObjectAnimator animator;
    public String message;
    public ImageView gifView;
    public TextView tipView;

    public AnimateProgressDialog(Context context) {
        super(context);
    }

    public AnimateProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_base_animate_progress;
    }

    @Override
    public final void onFindView(Bundle bundle) {
        gifView = (ImageView) findViewById(R.id.iv_gif);
        tipView = (TextView) findViewById(R.id.tv_tip);
    }

    @Override
    public final void onInitViews(Bundle bundle) {
         // Zero width and height keep the layout's own size; this call also turns
         // cancel-on-touch-outside on, which the following lines then turn off.
         initWindow(0, 0, Gravity.CENTER);
         setCancelable(true);
         setCanceledOnTouchOutside(false);
         setOnShowListener(this);
         setOnDismissListener(this);
         setOnCancelListener(this);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        if(gifView == null){
            return;
        }
        // The message is read only when the dialog is shown, so setMessage must run before show to
        // take effect on that showing.
        if(! TextUtils.isEmpty(message)) tipView.setText(message);
        if (animator == null) {
            // Created on the first show and kept, so each later show restarts the same animator
            // from 0°.
            animator = ObjectAnimator.ofFloat(gifView, "rotation", 0f, 360f).setDuration(3000);
            animator.setRepeatMode(ObjectAnimator.RESTART);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
        }
        animator.start();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Animator animator = this.animator;
        if(animator != null) {
            // Stops the rotation; the next onShow calls start again on the same animator.
            animator.cancel();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Animator animator = this.animator;
        if(animator != null) {
            animator.cancel();
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }



}
