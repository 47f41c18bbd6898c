/*
 * Shows a dialog anchored at the bottom of the window with an HTML snippet given through setInfo,
 * and a close icon that cancels it. The caller sets the text first and then calls show, which
 * renders the HTML into a Spannable for the booking text view.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.Gravity;

import androidx.viewbinding.ViewBinding;

import com.bratetix.base.dialog.BindingDialog;
import com.bratetix.htmlspanner.generater.HtmlString;

import app.util.StringHelper;
import ui.binding.GoodsBookingDialogBinding;

public final class BookingNoticeDialog extends BindingDialog<GoodsBookingDialogBinding> {
    public static final int CONFIRM_BTN_CLICK_DETECTOR = 0;


    public String info;

    public BookingNoticeDialog(Context context) {
        super(context);
    }

    @Override
    public final GoodsBookingDialogBinding bindingView() {
        return GoodsBookingDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(1.0f, 0f, Gravity.BOTTOM);

        binding.ivClose.setOnClickListener(v -> cancel());
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public void show() {
        super.show();
        // The HTML is rendered on every show, so a later setInfo takes effect on the next show; a
        // null or empty string leaves whatever the text view already holds.
        if (!StringHelper.isEmptyOrNull(info)) {
            HtmlString htmlString = new HtmlString();
            htmlString.appendString(info);
            Spannable span = htmlString.toSpannable();
            binding.tvBooking.setText(span);
        }
    }
}
