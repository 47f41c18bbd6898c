/*
 * One click listener shared by many dialogs, fragments and views. Each creator passes itself, or a
 * data object, as the target along with an index. onClick picks a case by that index and casts the
 * target to the type that case expects. Most dialog cases just cancel the dialog; others call a
 * listener, copy text, or finish an activity. The index and target type must match, since a wrong
 * pairing fails with a ClassCastException when the view is clicked.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratetix.app.bean.GoodsExpressInfo;
import com.bratetix.app.dialog.BusCustomerOrderDetailDialog;
import com.bratetix.app.dialog.BusCustomerSeatDetailDialog;
import com.bratetix.app.dialog.BusOrderBillDetailDialog;
import com.bratetix.app.dialog.BusRouteInfoDialog;
import com.bratetix.app.dialog.GoodsLogisticsDialog;
import com.bratetix.app.dialog.HotelOrderDetailDialog;
import com.bratetix.app.fragment.MainFragment4;
import com.bratetix.app.fragment.MeritFragment1;
import com.bratetix.app.fragment.MyNoteFragment;
import com.bratetix.app.view.CommonOrderTopView;
import com.bratetix.base.dialog.ProgressDialog;
import com.valterex.ftzl.R;

import ui.binding.DialogScenicBookingInfoBinding;

public final class ClickAction implements View.OnClickListener {
    /**
     * Selects the case in onClick. Any value outside 0 to 24, negatives included, falls into the
     * default case.
     */
    public final int index;
    /**
     * Typed as Object because its real type depends on the index: a dialog, fragment, view,
     * activity, or a GoodsExpressInfo.
     */
    public final Object target;

    public ClickAction(Object obj, int index) {
        this.index = index;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch(this.index) {
            case 0: {
                // Indexes 0 to 3, 7 and 20 to 22 hand the click to a handler of the target, which
                // decides what to do.
                BusCustomerOrderDetailDialog.handleCloseClick((BusCustomerOrderDetailDialog) this.target, view);
                return;
            }
            case 1: {
                BusCustomerSeatDetailDialog.handleCloseClick((BusCustomerSeatDetailDialog) this.target, view);
                return;
            }
            case 2: {
                BusOrderBillDetailDialog.handleCloseClick((BusOrderBillDetailDialog) this.target, view);
                return;
            }
            case 3: {
                BusRouteInfoDialog.handleCloseClick((BusRouteInfoDialog) this.target, view);
                return;
            }
            // Indexes 4, 5, 9, 10, 11 and 13 to 19 only close the target dialog. HtmlDetailDialog
            // uses 10 and QuestionAnswerDialog uses 11.
            case 4: {
                Dialog dialog = (CertificateTypeDialog) this.target;
                int detector = CertificateTypeDialog.CLICK_DETECTOR;
                dialog.cancel();
                return;
            }
            case 5: {
                Dialog dialog = (BookingNoticeDialog) this.target;
                int detector = BookingNoticeDialog.CONFIRM_BTN_CLICK_DETECTOR;
                dialog.cancel();
                return;
            }
            case 6: {
                // Index 6 targets a data item rather than a dialog. It copies that shipment's bill
                // number to the clipboard, shows a short toast, and closes nothing.
                GoodsExpressInfo info = (GoodsExpressInfo) this.target;
                int detector = GoodsLogisticsDialog.ExpressListAdapter.COPY_BILL_CLICK_DETECTOR;
                ClipboardUtils.copyText(info.billNo);
                ToastUtils.showShort(R.string.txt_copy_ok);
                return;
            }
            case 7: {
                ((HotelOrderDetailDialog) this.target).closeDialog(view);
                return;
            }
            case 8: {
                // Index 8 runs the tip dialog's listener, if one is set, and only then cancels the
                // dialog, so the callback runs before the dialog closes.
                TipDialog tipDialog = (TipDialog) this.target;
                TipDialog.TipListener listener = tipDialog.listener;
                if (listener != null) {
                    listener.onOkClick();
                }
                tipDialog.cancel();
                return;
            }
            case 9: {
                UserNoteDialog userNoteDialog = (UserNoteDialog) this.target;
                int detector = UserNoteDialog.SEND_BTN_CLICK_DETECTOR;
                userNoteDialog.cancel();
                return;
            }
            case 10: {
                Dialog dialog = (HtmlDetailDialog) this.target;
                int detector = HtmlDetailDialog.CONFIRM_BTN_CLICK_DETECTOR;
                dialog.cancel();
                return;
            }
            case 11: {
                Dialog dialog = (QuestionAnswerDialog) this.target;
                int detector = QuestionAnswerDialog.CONFIRM_BTN_CLICK_DETECTOR;
                dialog.cancel();
                return;
            }
            case 12: {
                BookingInfoDialog bookingInfoDialog = (BookingInfoDialog) this.target;
                int detector = BookingInfoDialog.CONFIRM_BTN_CLICK_DETECTOR;
                // Index 12 does nothing while the confirm row is not selected, so the dialog stays
                // open. Only once that row is selected does it call the listener and cancel.
                if (((DialogScenicBookingInfoBinding) bookingInfoDialog.binding).llConfirm.isSelected()) {
                    BookingInfoDialog.ConfirmListener listener = bookingInfoDialog.listener;
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    bookingInfoDialog.cancel();
                }
                return;
            }
            case 13: {
                Dialog dialog = (CalendarDialog) this.target;
                int detector = CalendarDialog.CONFIRM_BTN_CLICK_DETECTOR;
                dialog.cancel();
                return;
            }
            case 14: {
                Dialog dialog = (PackageBillDialog) this.target;
                int detector = PackageBillDialog.CONFIRM_BTN_CLICK_DETECTOR;
                dialog.cancel();
                return;
            }
            case 15: {
                Dialog dialog = (InsuranceDialog) this.target;
                int detector = InsuranceDialog.CONFIRM_BTN_CLICK_DETECTOR;
                dialog.cancel();
                return;
            }
            case 16: {
                Dialog dialog = (DatePickerDialog) this.target;
                int detector = DatePickerDialog.CLICK_DETECTOR;
                dialog.cancel();
                return;
            }
            case 17: {
                Dialog dialog = (PriceCalendarDialog2) this.target;
                int detector = PriceCalendarDialog2.CLICK_DETECTOR;
                dialog.cancel();
                return;
            }
            case 18: {
                Dialog dialog = (HtmlContentDialog) this.target;
                int detector = HtmlContentDialog.CLICK_DETECTOR;
                dialog.cancel();
                return;
            }
            case 19: {
                Dialog dialog = (TourPriceDialog) this.target;
                int detector = TourPriceDialog.CONFIRM_BTN_CLICK_DETECTOR;
                dialog.cancel();
                return;
            }
            case 20: {
                MainFragment4.callOnClick((MainFragment4) this.target, view);
                return;
            }
            case 21: {
                ((MeritFragment1) this.target).startFishHammerAnimation();
                return;
            }
            case 22: {
                ((MyNoteFragment) this.target).showNotePublishTip();
                return;
            }
            case 23: {
                // Index 23 finishes the activity passed as target, which closes the whole screen
                // rather than a dialog.
                Activity activity = (Activity) this.target;
                int detector = CommonOrderTopView.CLICK_DETECTOR;
                activity.finish();
                return;
            }
            case 24: {
                // Index 24 only notifies the view's question listener and closes nothing. A null
                // listener makes the click a no-op.
                CommonOrderTopView.OnQuestionListener questionListener = ((CommonOrderTopView) this.target).listener;
                if (questionListener != null) {
                    questionListener.onQuestion();
                }
                return;
            }
            default: {
                // Any index not listed above treats the target as a ProgressDialog. Its cancel
                // listener runs first, then the dialog is cancelled.
                ProgressDialog progressDialog = (ProgressDialog) this.target;
                ProgressDialog.CancelListener listener = progressDialog.listener;
                if (listener != null) {
                    listener.onCancel();
                }
                progressDialog.cancel();
                return;
            }
        }
    }
}
