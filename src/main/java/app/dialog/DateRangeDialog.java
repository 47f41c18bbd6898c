/*
 * Bottom dialog for picking a date range on a calendar that runs from now to six months ahead.
 * setData supplies the initial start and end, and onInitViews builds the calendar with that range
 * preselected. It wires DateRangeSelectedListener, which keeps selectedDates and the confirm
 * button in step, and DateRangeClickListener, which closes the dialog or passes the first and last
 * selected dates to the listener.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.viewbinding.ViewBinding;

import cn.addapp.hotelcalendar.CalendarPickerView;

import com.bratetix.base.dialog.BindingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.util3.DateUtils;
import ui.binding.HotelDateDialogBinding;

public final class DateRangeDialog extends BindingDialog<HotelDateDialogBinding> {

    /**
     * Read only in onInitViews, so setData has to be called before that runs; null falls back to
     * the current moment for the start and tomorrow at 00:00:00 for the end.
     */
    public Date startDate;
    public Date endDate;

    public DateRangeConfirmListener listener;

    public ArrayList<Date> selectedDates = new ArrayList<>();

    public DateRangeDialog(Context context) {
        super(context);

    }

    @Override
    public final HotelDateDialogBinding bindingView() {
        return HotelDateDialogBinding.inflate(getLayoutInflater());
    }


    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(1.0f, 0f, Gravity.BOTTOM);

        Date nextDate = new Date();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nextDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(nextDate);
        endCalendar.set(Calendar.HOUR_OF_DAY, 0);
        endCalendar.set(Calendar.MINUTE, 0);
        endCalendar.set(Calendar.SECOND, 0);

        // endCalendar is today at 00:00:00 plus six months, the latest date the calendar offers.
        endCalendar.add(Calendar.MONTH, 6);

        ArrayList<Date> dates = new ArrayList<>();
        dates.add(startDate == null ? nextDate : startDate);
        // calendar already sits at today's 00:00:00, so adding one day gives tomorrow at 00:00:00
        // as the default end date.
        calendar.add(Calendar.DATE, 1);
        dates.add(endDate == null ? calendar.getTime() : endDate);

        binding.calendarView.init(nextDate, endCalendar.getTime(), DateUtils.FORMATTER_yyyy_MM).inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDates(dates);
        // The shown range is the selection until the user taps the calendar, so confirming at once
        // reports it.
        selectedDates = new ArrayList<>(dates);
        binding.calendarView.setOnDateSelectedListener(new DateRangeSelectedListener(this));

        // Position 0 makes the listener cancel; position 1 makes it confirm.
        binding.ivClose.setOnClickListener(new DateRangeClickListener(this, 0));

        binding.tvConfirm.setOnClickListener(new DateRangeClickListener(this, 1));
    }

    public void setListener(DateRangeConfirmListener listener) {
        this.listener = listener;
    }

    public void setData(Date sd, Date ed) {
        this.startDate = sd;
        this.endDate = ed;
    }

    @Override
    public void show() {
        super.show();

    }

    public static class DateRangeConfirmListener {
        public void onConfirm(Date sd, Date ed) {
        }
    }
}
