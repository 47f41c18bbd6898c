/*
 * Base activity that provides a shared progress dialog, an upload dialog with a progress value,
 * toast and keyboard helpers, and a custom font for TextViews inflated through this activity's
 * inflater. Show, update and dismiss calls post their work through runOnUiThread, so they may be
 * called from background threads. Both dialogs are created lazily on first use and then reused.
 * During onCreate the activity installs the font factory, optionally registers with EventBus and
 * records itself in the application's activity stack. onDestroy reverses these steps and dismisses
 * both dialogs; subclasses adjust behaviour through the overridable hook methods.
 */
package app.resources;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.util.StringHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratetix.base.dialog.AnimateProgressDialog;
import com.bratetix.base.dialog.ProgressDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Single animated dialog shared by every showProgress call; it is created by getProgressDialog
     * and kept for the activity's lifetime.
     */
    private AnimateProgressDialog mProgressDialog;
    /**
     * The upload dialog, which is the only one that receives updateProgress values; it is created
     * by getUploadProgressDialog.
     */
    private ProgressDialog progressUploadDialog;

    public void showProgress() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    getProgressDialog().show();
                } catch (Exception e) {
                    LogUtils.e("showProgress: ", e);
                }
            }
        });
    }

    public void showProgress(String message) {
        // Any message containing the text "null", such as one built by concatenating a null value,
        // shows nothing. A null message throws NullPointerException here, before reaching the UI
        // thread.
        if (message.contains("null")) {
            return;
        }

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgressMessage(message);
            }
        });
    }

    private void showProgressMessage(String message) {
        try {
            getProgressDialog(message).show();
        } catch (Exception e) {
            LogUtils.e("showProgress: ", e);
        }
    }

    public void showUploadProgress(ProgressDialog.CancelListener listener) {
        // A null tip keeps whatever tip the dialog already holds.
        showUploadProgress(null, listener);
    }

    public void showUploadProgress(String tip, ProgressDialog.CancelListener listener) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showUploadProgressDialog(tip, listener);
            }
        });
    }

    private void showUploadProgressDialog(String tip, ProgressDialog.CancelListener listener) {
        getUploadProgressDialog(tip, listener).show();
    }

    public void updateProgress(int progress) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateProgressValue(progress);
            }
        });
    }

    private void updateProgressValue(int progress) {
        Dialog progressDialog = this.progressUploadDialog;
        // Progress sent before the upload dialog is shown, or after it is dismissed, is dropped
        // rather than stored.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressUploadDialog.setProgress(progress);
        }
    }

    public void dismissProgress() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Dismisses only when the dialog is showing, and logs instead of throwing any
                    // failure, so this does nothing when the dialog was never created.
                    Dialog progressDialog = mProgressDialog;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                } catch (Exception e) {
                    LogUtils.e("dismissProgress: ", e);
                }
            }
        });
    }

    public void dismissUploadProgress() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Dialog progressDialog = progressUploadDialog;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressUploadDialog.dismiss();
                    }
                } catch (Exception e) {
                    LogUtils.e("dismissProgress: ", e);
                }
            }
        });
    }

    public ProgressDialog getUploadProgressDialog(String tip, ProgressDialog.CancelListener listener) {
        // Reuses one dialog across calls. An empty tip leaves the previous tip in place, while the
        // listener is always replaced, including with null.
        if (progressUploadDialog == null) {
            progressUploadDialog = new ProgressDialog(this);
        }
        if (!StringHelper.isEmptyOrNull(tip)) {
            progressUploadDialog.setTip(tip);
        }
        progressUploadDialog.setListener(listener);
        return progressUploadDialog;
    }

    public AnimateProgressDialog getProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new AnimateProgressDialog(this);
        }
        return mProgressDialog;
    }

    /**
     * Shares the instance used by the no-argument overload, so a message set here stays for later
     * showProgress() calls that do not set one.
     */
    public AnimateProgressDialog getProgressDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new AnimateProgressDialog(this);
        }
        mProgressDialog.setMessage(message);
        return mProgressDialog;
    }

    public void showToastShort(final String msg) {
        // Empty or null messages are skipped here, unlike showToastLong(String), which passes its
        // message straight to ToastUtils.
        if (StringHelper.isEmptyOrNull(msg)) {
            return;
        }
        ToastUtils.showShort(msg);
    }

    public void showToastLong(final String msg) {
        ToastUtils.showLong(msg);
    }

    public void showToastLong(int id) {
        ToastUtils.showLong(getString(id));
    }

    public void showToastShort(int id) {
        ToastUtils.showShort(getString(id));
    }

    public void hideSoftInput(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    /**
     * 初始化VIEW
     */
    public abstract void initViews(Bundle savedInstanceState);

    public void initListener() {

    }

    /**
     * Hook: returning true makes onCreate set a transparent status bar.
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * 状态栏字体是否使用亮色模式
     */
    public boolean isStatusBarLightMode() {
        return true;
    }

    /**
     * Hook read in both onCreate and onDestroy. It must return the same value both times, or
     * registration and unregistration will not pair up.
     */
    public boolean registerEventBus() {
        return false;
    }

    /**
     * 替换文本框字体族
     */
    private void replaceFont() {
        // The four faces are loaded from assets once per activity creation and captured by the
        // factory below.
        final Typeface regularTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");
        final Typeface boldTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Arial_Bold.ttf");
        final Typeface italicTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Arial Italic.ttf");
        final Typeface boldItalicTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Arial Bold Italic.ttf");

        LayoutInflaterCompat.setFactory2(LayoutInflater.from(this), new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                // Lets the AppCompat delegate create the view first, so AppCompat widget
                // substitution still happens before the typeface is swapped.
                View view = getDelegate().createView(parent, name, context, attrs);
                try {
                    if (view != null) {
                        if (view instanceof TextView) {
                            TextView tv = (TextView) view;
                            Typeface targetTypeFace;
                            // Chooses a face by the style the inflated view already has: bold,
                            // bold-italic and italic map to their files, and anything else maps to
                            // regular. A null typeface throws inside the try and leaves the view
                            // unchanged.
                            if (tv.getTypeface().getStyle() == Typeface.BOLD) {
                                targetTypeFace = boldTypeFace;
                            } else if (tv.getTypeface().getStyle() == Typeface.BOLD_ITALIC) {
                                targetTypeFace = boldItalicTypeFace;
                            } else if (tv.getTypeface().getStyle() == Typeface.ITALIC) {
                                targetTypeFace = italicTypeFace;
                            } else {
                                targetTypeFace = regularTypeFace;
                            }
                            tv.setTypeface(targetTypeFace);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                // Returning null from the parentless overload lets the inflater fall back to its
                // default view creation.
                return null;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (registerEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Installs the font factory before super.onCreate, because LayoutInflater accepts only one
        // factory. Installing it first keeps AppCompat's delegate from setting its own, and this
        // factory calls the delegate instead.
        replaceFont();
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            BarUtils.transparentStatusBar(this);
        }
        // Passes the launching intent to the subclass hook before the activity is added to the
        // application stack.
        onGetIntent(getIntent());
        //添加Activity到堆栈
        BaseApplication.getBaseApp().addActivity(this);
        // 设置状态栏字体明暗
        WindowInsetsControllerCompat windowInsetsControllerCompat =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // isStatusBarLightMode defaults to true, which requests dark status bar icons suited to a
        // light background.
        windowInsetsControllerCompat.setAppearanceLightStatusBars(isStatusBarLightMode());
    }

    @Override
    public void onDestroy() {
        // 从堆栈移除Activity
        BaseApplication.getBaseApp().removeActivity(this);
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Both dismiss calls run immediately here, since onDestroy is on the UI thread, where
        // runOnUiThread executes the action directly.
        dismissProgress();
        dismissUploadProgress();
        super.onDestroy();
    }

    /**
     * Hook receiving the launching intent from onCreate; it does nothing by default.
     */
    public void onGetIntent(Intent intent) {

    }

}
