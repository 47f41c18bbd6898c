/*
 * Bottom sheet calendar for choosing a date that has a price, drawn from a map of yyyy-MM-dd keys
 * to prices. setData never touches the calendar itself; the map reaches the calendar only through
 * onInitViews. PriceDateSelectListener reports only dates found in the map, and any pick closes
 * the dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import cn.addapp.hotelcalendar.CalendarPickerView;

import com.bratetix.base.dialog.BindingDialog;

import app.util3.DateUtils;
import ui.binding.DialogSelectTourDateBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class PriceCalendarDialog2 extends BindingDialog<DialogSelectTourDateBinding> {
    public static final int CLICK_DETECTOR = 0;
    public static final int DEFAULT_INDEX = 0;
    public PriceCalendarListener listener;
    public LinkedHashMap<String, Float> priceMap;
    public Date defaultDate;

    public PriceCalendarDialog2(Context context) {
        super(context);
    }

    @Override
    public final DialogSelectTourDateBinding bindingView() {
        return DialogSelectTourDateBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(1f, 0, Gravity.BOTTOM);
        binding.ivClose.setOnClickListener(new ClickAction(this, 17));

        // The selectable range runs from DateUtils.getNextDate to today's midnight plus one month,
        // with milliseconds left as they are. For example, starting on day 10, the range ends at
        // midnight on day 10 of the next month.
        Date today = new Date();
        Calendar nextYear2 = Calendar.getInstance();
        nextYear2.setTime(today);
        nextYear2.set(Calendar.HOUR_OF_DAY, 0);
        nextYear2.set(Calendar.MINUTE, 0);
        nextYear2.set(Calendar.SECOND, 0);
        nextYear2.add(Calendar.MONTH, 1);

        binding.calendarView.init(DateUtils.getNextDate(), nextYear2.getTime(), DateUtils.FORMATTER_yyyy_MM)
                .inMode(CalendarPickerView.SelectionMode.SINGLE);
        binding.calendarView.setPriceMap(priceMap);
        binding.calendarView.setOnDateSelectedListener(new PriceDateSelectListener(this));
    }


    public void setData(LinkedHashMap<String, Float> data) {
        priceMap = data;
        Date date = null;
        // Scans keys in insertion order, so the first key later than now wins even if a
        // later-listed key is nearer. A key for today parses to midnight, which is before now, so
        // it is skipped. A null or empty map, or no later key, leaves the current time as the
        // default.
        if (priceMap != null && !priceMap.isEmpty()) {
            Date now = new Date();
            Iterator<String> keySet = priceMap.keySet().iterator();
            // first priced date after now, otherwise today
            while (keySet.hasNext()) {
                Date next = DateUtils.getDate(keySet.next(), "yyyy-MM-dd");
                if (next.after(now)) {
                    date = next;
                    break;
                }
            }
            defaultDate = date == null ? new Date() : date;
        } else {
            defaultDate = new Date();
        }
    }


    public void setListener(PriceCalendarListener listener) {
        this.listener = listener;
    }

    public static class PriceCalendarListener {
        public void onConfirm(Date date) {

        }
    }

    @Override
    public void show() {
        super.show();
        if (defaultDate != null) {
            binding.calendarView.selectDate(defaultDate);
        }
    }
}
