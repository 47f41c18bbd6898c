// Stand-in for the hotelcalendar fork's cn.addapp.hotelcalendar.CalendarPickerView (the fork is not
// served here). It hands on to the served times-square CalendarPickerView
// (com.squareup:android-times-square), whose SelectionMode and OnDateSelectedListener the callers
// use through this class, and adds the two members the fork has on top of it.
package cn.addapp.hotelcalendar;

import android.content.Context;
import android.util.AttributeSet;

import com.squareup.timessquare.CalendarCellDecorator;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

public class CalendarPickerView extends com.squareup.timessquare.CalendarPickerView {

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the months from minDate up to maxDate (exclusive). times-square names the months
     * itself, in the default locale's month format, so monthFormat is not applied to the titles.
     */
    public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthFormat) {
        return init(minDate, maxDate);
    }

    /**
     * Shows each day's price under its number. Keys are days as yyyy-MM-dd; null shows no prices.
     */
    public void setPriceMap(LinkedHashMap<String, Float> priceMap) {
        if (priceMap == null) {
            setDecorators(Collections.emptyList());
            return;
        }
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        DecimalFormat priceFormat = new DecimalFormat("0.##");
        CalendarCellDecorator priceDecorator = (cellView, date) -> {
            Float price = priceMap.get(dayFormat.format(date));
            if (price != null) {
                cellView.getDayOfMonthTextView().append("\n¥" + priceFormat.format(price));
            }
        };
        setDecorators(Collections.singletonList(priceDecorator));
    }
}
