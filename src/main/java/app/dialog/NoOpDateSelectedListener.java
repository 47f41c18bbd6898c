/*
 * Ignores both selection callbacks; PriceCalendarDialog installs it because its confirm button
 * reads the calendar's selection directly.
 */
package app.dialog;

import cn.addapp.hotelcalendar.CalendarPickerView;

import java.util.Date;

public final class NoOpDateSelectedListener implements CalendarPickerView.OnDateSelectedListener {
    @Override
    public void onDateSelected(Date date) {
        // no-op
    }

    @Override
    public void onDateUnselected(Date date) {
        // no-op
    }
}
