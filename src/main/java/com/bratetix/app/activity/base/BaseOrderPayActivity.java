/*
 * Order payment base that registers for EventBus and handles the event posted when a WeChat mini
 * program payment returns to the app. Each event first opens PayFailTransActivity. The page then
 * finishes, moves to targetIntent, or shows a failure dialog, depending on isHBOrder, the event's
 * success flag and whether targetIntent is set. Subclasses set those two fields before starting a
 * payment.
 */
package com.bratetix.app.activity.base;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.bratetix.app.activity.PayFailTransActivity;
import com.bratetix.base.event.ProgramPayBackEvent;

import app.ui.PayNavigator;

import org.greenrobot.eventbus.Subscribe;

import app.dialog.TipDialog;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseOrderPayActivity<T extends ViewBinding> extends BaseBindingActivity<T> {
    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgramPayBack(ProgramPayBackEvent event) {
        LogUtils.d("微信：小程序 返回app");
        // Started for every returning payment, whether it succeeded or failed.
        startActivity(new Intent(this, PayFailTransActivity.class));
        // For an HB order, success only finishes this page. For other orders, success refreshes
        // data and, when targetIntent is set, opens it and finishes. In both cases a failure shows
        // the dialog only when targetIntent is set, and otherwise nothing.
        if (isHBOrder) {
            if (event.success) {
                finish();
            } else {
                if (targetIntent != null) {
                    showPayFailTip();
                }
            }
        } else {
            if (event.success) {
                refreshDataAfterPay();
                if (targetIntent != null) {
                    startActivity(targetIntent);
                    finish();
                }
            } else {
                if (targetIntent != null) {
                    showPayFailTip();
                }
            }
        }
    }

    /**
     * Hook called after a successful non-HB payment; it does nothing by default.
     */
    public void refreshDataAfterPay() {
    }

    public void showPayFailTip() {
        // Because this listener is non-null, the parent discards the dialog after showing it. OK
        // opens targetIntent if set and always finishes this page.
        showPayFailTipDialog(new TipDialog.TipListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                if (targetIntent != null) {
                    startActivity(targetIntent);
                }
                finish();
            }
        });
    }

    protected Intent targetIntent;
    protected boolean isHBOrder;

    public void goPay(String orderId) {
        // Passes the order id on to PayNavigator to open the payment screen.
        PayNavigator.goPayActivity(this, orderId);
    }

}
