/*
 * Shows an HTML string in a web view inside a scroll view, with an OK button that ClickAction
 * index 10 turns into cancel. On first layout, the scroll view's height is fixed to the smaller of
 * two values: its content height, or a cap of screen height minus ViewUtils.dip2px of 279. Short
 * content is then not padded, and long content scrolls.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bratetix.base.dialog.BindingDialog;
import app.util.StringHelper;
import app.util3.ViewUtils;
import ui.binding.DialogNoticeTipBinding;

public final class HtmlDetailDialog extends BindingDialog {
    public static final int CONFIRM_BTN_CLICK_DETECTOR;
    public String tip;

    static {
        CONFIRM_BTN_CLICK_DETECTOR = 0;
    }

    public HtmlDetailDialog(Context context) {
        super(context);
    }

    @Override
    public final ViewBinding bindingView() {
        return DialogNoticeTipBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final void onInitViews(Bundle bundle) {
        this.initWindow(0.8f, 0f, 17);
        // The cap is computed once when the views are set up, from the screen height at that
        // moment.
        int height = ScreenUtils.getScreenHeight() - ViewUtils.dip2px(279f, this.getContext());
        ((DialogNoticeTipBinding) this.binding).nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int detector = HtmlDetailDialog.CONFIRM_BTN_CLICK_DETECTOR;
                // The listener waits for a layout pass in which the scroll view has a real height.
                // It then removes itself, so the resize runs only once.
                if (((DialogNoticeTipBinding) HtmlDetailDialog.this.binding).nestedScrollView.getHeight() > 0) {
                    ((DialogNoticeTipBinding) HtmlDetailDialog.this.binding).nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Cap the scroll area at the content height or the available screen height
                    int min = Math.min(((DialogNoticeTipBinding) HtmlDetailDialog.this.binding).nestedScrollView.getChildAt(0).getHeight(), height);
                    ViewGroup.LayoutParams layoutParams = ((DialogNoticeTipBinding) HtmlDetailDialog.this.binding).nestedScrollView.getLayoutParams();
                    // For example, with a cap of 1163 px, content 600 px tall gives a height of
                    // 600. Content 1500 px tall gives 1163, and the rest is reached by scrolling.
                    layoutParams.height = min;
                    ((DialogNoticeTipBinding) HtmlDetailDialog.this.binding).nestedScrollView.setLayoutParams(layoutParams);
                }
            }
        });
        ((DialogNoticeTipBinding) this.binding).tvOk.setOnClickListener(new ClickAction(this, 10));
    }

    public void setTip(String content) {
        this.tip = content;
    }

    @Override
    public void show() {
        super.show();
        // Touches outside never dismiss this dialog; only the OK button closes it here.
        this.setCanceledOnTouchOutside(false);
        // An empty or null tip loads nothing and leaves the web view blank. Otherwise the string
        // is loaded as text/html in UTF-8 with no base URL.
        if (!StringHelper.isEmptyOrNull(this.tip)) {
            LogUtils.d("aaaa:showDetail");
            ((DialogNoticeTipBinding) this.binding).webView.loadDataWithBaseURL(null, this.tip, "text/html", "UTF-8", null);
        }
    }
}
