/*
 * Bottom sheet with a calendar for picking one date, from the current moment up to four months
 * ahead at midnight. onInitViews sets up the calendar and hands each pick to DateSelectListener,
 * which calls the listener's onConfirm and closes the dialog. A date passed to setSelectDate
 * before show is selected when the dialog appears, replacing the default selection of the current
 * date.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import cn.addapp.hotelcalendar.CalendarPickerView;

import com.bratetix.base.dialog.BindingDialog;

import app.util3.DateUtils;
import ui.binding.SelectSingleDateDialogBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class DatePickerDialog extends BindingDialog<SelectSingleDateDialogBinding> {
    public static final int CLICK_DETECTOR = 0;
    public static final int DEFAULT_INDEX = 0;
    public DatePickerListener listener;
    public Date selectedDate;

    public DatePickerDialog(Context context) {
        super(context);
    }

    @Override
    public final SelectSingleDateDialogBinding bindingView() {
        return SelectSingleDateDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(1f, 0, Gravity.BOTTOM);
        Date today = new Date();
        Calendar nextYear = Calendar.getInstance();
        nextYear.setTime(today);
        nextYear.set(Calendar.HOUR_OF_DAY, 0);
        nextYear.set(Calendar.MINUTE, 0);
        nextYear.set(Calendar.SECOND, 0);

        // Upper bound of the selectable range: today's date with hour, minute and second set to
        // zero, then four months added. For example, day 10 of a month ends at 00:00:00 on day 10
        // four months later. Milliseconds are not cleared.
        Calendar nextYear2 = Calendar.getInstance();
        nextYear2.setTime(today);
        nextYear2.set(Calendar.HOUR_OF_DAY, 0);
        nextYear2.set(Calendar.MINUTE, 0);
        nextYear2.set(Calendar.SECOND, 0);
        nextYear2.add(Calendar.MONTH, 4);

        ArrayList<Date> dates = new ArrayList<>();
        dates.add(today);

        nextYear.add(Calendar.DATE, 1);
        dates.add(nextYear.getTime());

        // The range starts at the current instant rather than midnight, and the current date is
        // preselected.
        binding.calendarView.init(today, nextYear2.getTime(), DateUtils.FORMATTER_yyyy_MM)
                .inMode(CalendarPickerView.SelectionMode.SINGLE)
                .withSelectedDate(new Date());
        binding.calendarView.setOnDateSelectedListener(new DateSelectListener(this));
        binding.ivClose.setOnClickListener(new ClickAction(this, 16));
    }

    public void setListener(DatePickerListener listener) {
        this.listener = listener;
    }

    public void setSelectDate(Date date) {
        selectedDate = date;
    }

    public static class DatePickerListener {
        public void onConfirm(Date date) {

        }
    }

    @Override
    public void show() {
        super.show();
        if (selectedDate != null) {
            // Applied after super.show, so the caller's date replaces the preselected current
            // date.
            binding.calendarView.selectDate(selectedDate);
        }
    }
}
