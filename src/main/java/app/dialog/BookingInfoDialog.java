/*
 * Shows booking notes rendered from HTML in a scroll view and keeps the confirm button locked
 * until the reader nears the bottom or the text already fits. Callers set content, the fallback
 * flag, the full-screen flag and the listener before show(), which reads them once. show() sizes
 * the window, renders the HTML, scrolls to the top and adds a one-shot layout check for short
 * content. The scroll listener from onInitViews switches the button between locked (unselected,
 * arrow icon visible, "_2" text) and unlocked (selected, icon gone, "_3" text).
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.util.StringHelper;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.base.dialog.BindingDialog;
import com.bratetix.htmlspanner.generater.HtmlString;
import com.valterex.ftzl.R;

import ui.binding.DialogScenicBookingInfoBinding;

public final class BookingInfoDialog extends BindingDialog<DialogScenicBookingInfoBinding> {
    public static final int CONFIRM_BTN_CLICK_DETECTOR = 0;

    /**
     * Default onConfirm does nothing, so callers subclass it and override only what they need.
     */
    public static class ConfirmListener {
        public void onConfirm() {

        }
    }

    public ConfirmListener listener;
    public String content;
    /**
     * Read only in show(): true gives a bottom-anchored dialog with a white background, false a
     * centred one with a rounded-top background.
     */
    public boolean isFull = false;

    public BookingInfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final DialogScenicBookingInfoBinding bindingView() {
        return DialogScenicBookingInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onInitViews(@Nullable Bundle savedInstanceState) {
        // Captured once when views are set up, so the scroll callback keeps this language even if
        // it changes later, while refreshConfirmButton re-reads it on each call.
        boolean isChinese = UserCache.getLanguage() == 0;
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int nestedScrollViewHeight = v.getHeight();
            // Child 0 is the scrolled content; with no child the height is 0, which the next check
            // treats as content that fits.
            int contentHeight = v.getChildAt(0) != null ? v.getChildAt(0).getHeight() : 0;
            // Content that fits never needs scrolling, so scroll events leave the button alone and
            // the layout check in show() unlocks it instead.
            if (contentHeight <= nestedScrollViewHeight) {
                return;
            }

            // Allows 50 px of slack: with an 800 px view and 2000 px of content, the button
            // unlocks once scrollY reaches 1150.
            if (scrollY + nestedScrollViewHeight >= contentHeight - 50) {
                refreshConfirmButton();
            } else {
                // Scrolling back up above the threshold locks the button again.
                binding.llConfirm.setSelected(false);
                binding.tvConfirm.setSelected(false);
                binding.ivConfirm.setVisibility(View.VISIBLE);
                if (isChinese || isUseFallbackText) {
                    binding.tvConfirm.setText(getContext().getString(R.string.dialog_scenic_booking_info_2));
                } else {
                    binding.tvConfirm.setText(getContext().getString(R.string.dialog_scenic_booking_info_2_en));
                }

            }
        });


        // Only forwards the tap to the listener; the dialog is not dismissed here.
        binding.llConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    /**
     * 刷新确定按钮
     */
    public void refreshConfirmButton() {
        boolean isChinese = UserCache.getLanguage() == 0;
        binding.llConfirm.setSelected(true);
        binding.tvConfirm.setSelected(true);
        binding.ivConfirm.setVisibility(View.GONE);

        //按语言重新设置确定按钮文本
        if (isChinese || isUseFallbackText) {
            binding.tvConfirm.setText(getContext().getString(R.string.dialog_scenic_booking_info_3));
        } else {
            binding.tvConfirm.setText(getContext().getString(R.string.dialog_scenic_booking_info_3_en));
        }

    }


    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }


    public void isFull(boolean isFull) {
        this.isFull = isFull;
    }


    /**
     * When true, the non-_en strings are used even when the language is not 0.
     */
    public boolean isUseFallbackText = false;
    /**
     * Only stores the text; it is rendered in show(), so this must be called before show() to take
     * effect.
     */
    public void setContent(@Nullable String unescapeXml, boolean isUseFallbackText) {
        this.content = unescapeXml;
        this.isUseFallbackText = isUseFallbackText;
    }

    /**
     * 按语言设置标题和确定按钮文本
     */
    public void checkLanguageTxt(){
        boolean isChinese = UserCache.getLanguage() == 0;
        if (isChinese || isUseFallbackText) {
            binding.tvTitle.setText(getContext().getString(R.string.dialog_scenic_booking_info_1));
            binding.tvConfirm.setText(getContext().getString(R.string.dialog_scenic_booking_info_2));
        }else {
            binding.tvTitle.setText(getContext().getString(R.string.activity_scenic_group_info_2_en));
            binding.tvConfirm.setText(getContext().getString(R.string.dialog_scenic_booking_info_2_en));
        }
    }

    @Override
    public void show() {
        super.show();
        // isFull picks 1 with bottom gravity and a 0.4 outside opacity; otherwise 0.87, centred,
        // with 0.8.
        initWindow(isFull ? 1 : 0.87f, 0, isFull ? Gravity.BOTTOM : Gravity.CENTER);
        setOutsideBackgroundOpacity(isFull ? 0.4f : 0.8f);
        if (isFull) {
            binding.vBg.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            binding.vBg.setBackgroundResource(R.drawable.shape_r8_white_top_bg);
        }
        // With no content, nothing is rendered, the title is not set by language, and the button
        // unlocks at once.
        if (StringHelper.isEmptyOrNull(content)) {
            refreshConfirmButton();
        } else {
            // Drops a line break that sits right before a paragraph end, e.g. "<p>a<br /></p>"
            // becomes "<p>a</p>".
            String html = content.replaceAll("<br /></p>", "</p>");
            HtmlString htmlString = new HtmlString();
            htmlString.appendString(html);
            Spannable spannable = htmlString.toSpannable();
            binding.tvContent.setText(spannable);
            checkLanguageTxt();
        }

        // Each showing starts reading from the top.
        binding.nestedScrollView.scrollTo(0, 0);

        setCancelableOutside(false);
        setCanceledOnTouchOutside(false);

        // 判断是否需要刷新确定按钮
        binding.nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器避免重复触发
                binding.nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Heights are read here because the views may not be measured yet directly after
                // show().
                int nestedScrollViewHeight = binding.nestedScrollView.getHeight();
                int contentHeight = binding.nestedScrollView.getChildAt(0) != null
                        ? binding.nestedScrollView.getChildAt(0).getHeight()
                        : 0;

                // 如果内容高度小于等于可视区域高度，刷新确定按钮
                if (contentHeight <= nestedScrollViewHeight) {
                    // Covers short content, which the scroll listener skips.
                    refreshConfirmButton();
                }
            }
        });
    }
}
