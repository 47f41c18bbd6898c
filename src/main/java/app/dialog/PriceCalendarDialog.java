/*
 * Bottom dialog for picking one date on a calendar that shows a price per day. setData stores the
 * price map and picks the initial selection, and show builds the calendar range, attaches the
 * prices and preselects that date. CalendarDialogClickListener handles close and confirm, reading
 * the chosen date back from the calendar.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.viewbinding.ViewBinding;

import cn.addapp.hotelcalendar.CalendarPickerView;

import com.bratetix.base.dialog.BindingDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import app.util3.DateUtils;
import ui.binding.DialogSelectGuideDateBinding;

public final class PriceCalendarDialog extends BindingDialog<DialogSelectGuideDateBinding> {

    /**
     * Only seeds the initial selection in show; confirm reports the calendar's selected date, not
     * this field.
     */
    public Date selectedDate;
    public LinkedHashMap<String, Float> priceMap;
    public DateConfirmListener listener;

    public PriceCalendarDialog(Context context) {
        super(context);

    }

    @Override
    public final DialogSelectGuideDateBinding bindingView() {
        return DialogSelectGuideDateBinding.inflate(getLayoutInflater());
    }


    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(1.0f, 0f, Gravity.BOTTOM);

        binding.ivClose.setOnClickListener(new CalendarDialogClickListener(this, 0));

        binding.tvConfirm.setOnClickListener(new CalendarDialogClickListener(this, 1));
    }

    public void setListener(DateConfirmListener listener) {
        this.listener = listener;
    }

    public void setData(LinkedHashMap<String, Float> priceMap) {
        this.priceMap = priceMap;
        if (priceMap != null && !priceMap.isEmpty()) {
            Date nowDate = new Date();
            Date dd = null;
            // Keys are read as yyyy-MM-dd in the map's insertion order, and the first one later
            // than the current moment wins. A key for today parses to 00:00 of today, which has
            // already passed, so it is skipped and tomorrow's key is chosen if present.
            for (String key : priceMap.keySet()) {
                Date dd1 = DateUtils.getDate(key, "yyyy-MM-dd");
                if (dd1.after(nowDate)) {
                    dd = dd1;
                    break;
                }
            }
            // No future key, or an empty or null map, falls back to the current moment.
            if (dd == null) {
                dd = new Date();
            }
            selectedDate = dd;
        } else {
            selectedDate = new Date();
        }
    }

    @Override
    public void show() {
        super.show();

        Date nextDate = DateUtils.getNextDate();
        Date today = new Date();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // The last selectable day is today at 00:00:00 plus four months; the first comes from
        // DateUtils.getNextDate().
        calendar.add(Calendar.MONTH, 4);

        binding.calendarView.init(nextDate, calendar.getTime(), DateUtils.FORMATTER_yyyy_MM).inMode(CalendarPickerView.SelectionMode.SINGLE);

        binding.calendarView.setPriceMap(priceMap);

        // Taps need no handling here, since confirm reads the selection from the calendar
        // directly.
        binding.calendarView.setOnDateSelectedListener(new NoOpDateSelectedListener());

        if (selectedDate != null) {
            binding.calendarView.selectDate(selectedDate);
        }
    }

    public static class DateConfirmListener {
        public void onConfirm(Date date) {
        }
    }
}
