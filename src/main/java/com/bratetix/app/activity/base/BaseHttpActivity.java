/*
 * Base activity that receives HTTP results as an OnHttpListener, logging each failure's message.
 * It also logs the user out: it clears the cached user, posts a NotifyUserData event and returns
 * to the main screen. Several helpers show tips and errors, sharing one lazily built TipDialog and
 * one ConfirmDialog2 across calls.
 */
package com.bratetix.app.activity.base;

import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.listener.OnHttpListener;
import com.bratetix.app.activity.MainActivity;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.user.NotifyUserData;
import com.valterex.ftzl.R;

import org.greenrobot.eventbus.EventBus;

import app.dialog.ConfirmDialog2;
import app.dialog.TipDialog;

import model.HttpData;

import app.resources.BaseActivity;

import app.util.StringHelper;

public abstract class BaseHttpActivity extends BaseActivity implements OnHttpListener<Object> {

    @Override
    public void onSucceed(Object result) {
        // Results that are not HttpData are ignored.
        if (result instanceof HttpData) {
            ((HttpData) result).getApi_msg();
        }
    }

    @Override
    public void onFail(Exception e) {
        // Only the message is logged; no dialog is shown, so subclasses override this to inform
        // the user.
        LogUtils.e(e.getMessage());
    }

    public void doLogout(boolean clearSameCache) {
        // Saving null clears the stored user, and the null NotifyUserData event lets subscribers
        // drop user state before MainActivity is brought to the front.
        UserCache.getInstance().saveCache((UserCache) null);
        EventBus.getDefault().post(new NotifyUserData(null));
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", 0);
        startActivity(intent);
        finish();
    }

    public void logout() {
        doLogout(false);
    }

    /**
     * One TipDialog is shared by the show methods below. Each sets only some fields, so earlier
     * settings such as a hidden title carry over. A dialog given a pay failure listener is not reused.
     */
    private TipDialog msgTipDialog;
    /**
     * Built lazily with false on first use and reused; each call replaces its listener, which may
     * be null.
     */
    private ConfirmDialog2 tipDialog;

    public void showErrorTipDialog(String tip) {
        // A null or empty tip returns without showing anything, and does not create the dialog.
        if (StringHelper.isEmptyOrNull(tip)) {
            return;
        }
        if (msgTipDialog == null) {
            msgTipDialog = new TipDialog(this);
        }
        msgTipDialog.setTip(tip);
        msgTipDialog.show();
    }

    public void showErrorTipDialogNoTitle(String tip) {
        if (StringHelper.isEmptyOrNull(tip)) {
            return;
        }
        if (msgTipDialog == null) {
            msgTipDialog = new TipDialog(this);
        }
        msgTipDialog.showTitle(false);
        msgTipDialog.setTip(tip);
        msgTipDialog.show();
    }

    /**
     * Unlike the other show methods, this one has no empty check; title and tip both use the pay
     * failure string.
     */
    public void showPayFailTipDialog(TipDialog.TipListener tipListener) {
        if (msgTipDialog == null) {
            msgTipDialog = new TipDialog(this);
        }
        msgTipDialog.setTitle(getString(R.string.lsp_pay_failure));
        msgTipDialog.setTip(getString(R.string.lsp_pay_failure));
        if (tipListener != null) {
            msgTipDialog.setOkTxt(getString(R.string.txt_check_detail));
            msgTipDialog.setListener(tipListener);
        }
        msgTipDialog.show();
        if (tipListener != null) {
            // The dialog that got the custom OK text and listener is dropped after showing, so the
            // next call builds a fresh one without them.
            msgTipDialog = null;
        }
    }

    public void showTipNoTitleOutsideCancelNo(String tip) {
        if (StringHelper.isEmptyOrNull(tip)) {
            return;
        }
        if (msgTipDialog == null) {
            // The false flag only applies when this call creates the dialog; if another show
            // method created it first, that instance keeps its own setting.
            msgTipDialog = new TipDialog(this, false);
        }
        msgTipDialog.showTitle(false);
        msgTipDialog.setTip(tip);
        msgTipDialog.show();
    }

    public void showTipOutsideCancelNo(String tip, ConfirmDialog2.ConfirmListener confirmListener) {
        if (StringHelper.isEmptyOrNull(tip)) {
            return;
        }
        if (tipDialog == null) {
            tipDialog = new ConfirmDialog2(this, false);
        }
        tipDialog.setListener(confirmListener);
        tipDialog.setTip(tip);
        tipDialog.show();
    }
}
