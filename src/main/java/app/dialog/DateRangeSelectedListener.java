/*
 * Keeps DateRangeDialog's selectedDates in step with the calendar after each tap, and enables
 * confirm only when the copy holds two or more dates; with zero or one it also shows a tip toast.
 */
package app.dialog;

import cn.addapp.hotelcalendar.CalendarPickerView;

import com.blankj.utilcode.util.ToastUtils;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.Date;

public final class DateRangeSelectedListener implements CalendarPickerView.OnDateSelectedListener {
    public final DateRangeDialog dialog;

    public DateRangeSelectedListener(DateRangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDateSelected(Date date) {
        // Copied into a new list, so DateRangeClickListener works on the dates as they stood at
        // this tap.
        dialog.selectedDates = new ArrayList<>(dialog.binding.calendarView.getSelectedDates());
        // a range needs at least a start and an end date
        if (dialog.selectedDates.size() <= 1) {
            ToastUtils.showShort(dialog.getContext().getString(R.string.txt_date_next_tip));
            dialog.binding.tvConfirm.setEnabled(false);
        } else {
            dialog.binding.tvConfirm.setEnabled(true);
        }
    }

    @Override
    public void onDateUnselected(Date date) {
    }
}
