/*
 * Bottom sheet showing a title and HTML-formatted content in a scroll view whose height is capped
 * to fit the screen. The setters store the title and content, and show applies them, converting
 * the content to a Spannable. The dialog cannot be dismissed by a tap outside.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bratetix.base.dialog.BindingDialog;
import com.bratetix.htmlspanner.generater.HtmlString;

import app.util3.ViewUtils;
import ui.binding.DialogTicketDetailBinding;

public final class HtmlContentDialog extends BindingDialog<DialogTicketDetailBinding> {
    public static final int CLICK_DETECTOR = 0;
    public static final int DEFAULT_INDEX = 0;
    public String tip;
    public String title;

    public HtmlContentDialog(Context context) {
        super(context);
    }

    @Override
    public final DialogTicketDetailBinding bindingView() {
        return DialogTicketDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(1f, 0, Gravity.BOTTOM);
        // Cap for the scroll area: screen height minus 279dp in pixels. For example, a 2000px
        // screen at 3x density gives 2000 - 837 = 1163px.
        int maxHeight = ScreenUtils.getScreenHeight() - ViewUtils.dip2px(279, getContext());
        binding.nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout may run before the view has a size. The listener stays registered until a
                // pass reports a positive height, then removes itself so the resize runs only
                // once.
                if (binding.nestedScrollView.getHeight() > 0) {
                    binding.nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Uses the scroll child's full content height, so short content shrinks the
                    // view to fit, while long content stops at the cap and scrolls.
                    int nestedHeight = Math.min(binding.nestedScrollView.getChildAt(0).getHeight(), maxHeight);
                    ViewGroup.LayoutParams layoutParams = binding.nestedScrollView.getLayoutParams();
                    layoutParams.height = nestedHeight;
                    binding.nestedScrollView.setLayoutParams(layoutParams);
                }
            }
        });
        binding.ivClose.setOnClickListener(new ClickAction(this, 18));
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void show() {
        super.show();
        // Both outside-touch dismissal settings are turned off on every show, so only the close
        // button or an explicit cancel ends the dialog.
        setCancelableOutside(false);
        setCanceledOnTouchOutside(false);
        if (!app.util.StringHelper.isEmptyOrNull(title)) {
            binding.tvTitle.setText(title);
        }

        if (!app.util.StringHelper.isEmptyOrNull(tip)) {
            LogUtils.d("aaaa:showDetail");

            HtmlString htmlString = new HtmlString();
            htmlString.appendString(tip);
            Spannable spannable = htmlString.toSpannable();
            binding.tvContent.setText(spannable);
        }
    }
}
