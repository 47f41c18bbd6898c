/*
 * Template for the app's dialogs. onCreate inflates getLayoutRes when it is non-zero, then calls
 * onViewBindingSetting, onFindView and onInitViews in that order, so subclasses can bind or find
 * views before wiring them. initWindow sizes and places the window from fractions of the screen.
 * The constructors keep the context as an Activity when it is one.
 */
package com.bratetix.base.dialog.abs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.resources.DrawableIds;
import com.valterex.ftzl.R;

public abstract class AbsDialog extends Dialog {

    protected final static String TAG = "AbsDialog";
    /**
     * Null when the dialog was built with a non-Activity context, such as the application.
     */
    private Activity mActivity;

    public AbsDialog(Context context) {
        // This constructor always applies R.style.CommonDialog; the other two take the caller's
        // theme or the platform default.
        super(context, R.style.CommonDialog);
        if(context instanceof Activity) {
              this.mActivity = (Activity) context;
        }
    }

    public AbsDialog(Context context, int theme) {
        super(context, theme);
        if(context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }

    public AbsDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        if(context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }


    public Activity getActivity() {
        return mActivity;
    }

    /**
     * 在此刷新需要引用的xml颁了layout
     */
    public abstract int getLayoutRes();

    /**
     * 都需要设置view相关的事件
     */
    public abstract void onInitViews(Bundle bundle);

    /**
     * 在这里对需要使用的view做viewbinding的绑定
     */
    public void onViewBindingSetting(){}

    /**
     * 寻找view,在后续onInitViews中做事件处理等
     * @param bundle
     */
    public void onFindView(Bundle bundle){}



    /**
     * 屏幕宽，高比例
     *
     * @param w 为0不限制宽
     * @param h 为0不限制高
     */
    public void initWindow(float w, float h) {
        initWindow(w, h, Gravity.CENTER, true);
    }

    public void initWindow(float w, float h, int gravity) {
        initWindow(w, h, gravity, true);
    }

    /**
     * Width and height use the same codes: a value strictly between 0 and 1 is a fraction of the
     * screen size, 1 is MATCH_PARENT, and any other value, 0 included, keeps the layout's size;
     * height also accepts 2. Example: w 0.6 on a 1080-pixel-wide screen gives a width of
     * (int)(1080*0.6)=648.
     */
    public void initWindow(float w, float h, int gravity, boolean touchOutside) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Gravity 0 counts as unset and becomes CENTER, the same as in setGravity below.
        if (gravity == 0) {
            gravity = Gravity.CENTER;
        }
        window.setGravity(gravity);
        // A transparent background drawable, so only the dialog's content draws.
        window.setBackgroundDrawableResource(DrawableIds.shape_transparent);
        setCanceledOnTouchOutside(touchOutside);
        if (w > 0 && w < 1) {
            layoutParams.width = (int) (ScreenUtils.getScreenWidth() * w);
        }else if(w == 1){// 1 设置为MATCH_PARENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        if (h > 0 && h < 1) {
            layoutParams.height = (int) (ScreenUtils.getScreenHeight() * h);
        }else if(h == 1){// 1 设置为MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }else if (h == 2) {
            int barHeight = BarUtils.getStatusBarHeight();
            // Full screen height minus the status bar; for example, a 2340-pixel screen with an
            // 80-pixel bar gives 2260. Dimming behind the window is also turned off.
            layoutParams.height = ScreenUtils.getScreenHeight() - barHeight;
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Attributes are written back once at the end, so all size changes apply together.
        window.setAttributes(layoutParams);
    }
    public void setGravity(int gravity) {
        if (gravity == 0) {
            gravity = Gravity.CENTER;
        }
        this.getWindow().setGravity(gravity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
           super.onCreate(savedInstanceState);
           // Zero means the subclass supplies its own content, as BindingDialog does in
           // onViewBindingSetting.
           if(getLayoutRes() !=0 ) {
               View view = View.inflate(getContext(), getLayoutRes(), null);
               this.setContentView(view);
           }
           onViewBindingSetting();
           onFindView(savedInstanceState);
           onInitViews(savedInstanceState);
    }

    /**
     * 设置背景透明度0~1
     */
    public void setOutsideBackgroundOpacity(float opacity) {
        Window window = getWindow();
        if (window != null) {
            // A fully transparent background replaces the one from initWindow, and dimAmount sets
            // how strongly the area behind the dialog is darkened; for example, 0.5 is half
            // strength.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = opacity;
            window.setAttributes(lp);
        }
    }

    public void setAnimate(int res) {
       // res is a window animation style resource, applied to the window's enter and exit.
       this.getWindow().setWindowAnimations(res);
    }


}
