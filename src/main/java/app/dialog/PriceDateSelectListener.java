/*
 * Handles a pick on PriceCalendarDialog2's calendar. The date is formatted as yyyy-MM-dd and
 * reported only if a listener is set and the price map contains that key. The dialog is cancelled
 * on every pick.
 */
package app.dialog;

import cn.addapp.hotelcalendar.CalendarPickerView;

import app.util3.DateUtils;

import java.util.Date;

public final class PriceDateSelectListener implements CalendarPickerView.OnDateSelectedListener {
    public final PriceCalendarDialog2 dialog;

    public PriceDateSelectListener(PriceCalendarDialog2 priceCalendarDialog2) {
        this.dialog = priceCalendarDialog2;
    }

    @Override
    public void onDateSelected(Date date) {
        PriceCalendarDialog2 priceCalendarDialog2 = this.dialog;
        String formatDate = DateUtils.formatDate(date, "yyyy-MM-dd");
        PriceCalendarDialog2.PriceCalendarListener priceCalendarListener = priceCalendarDialog2.listener;
        if (priceCalendarListener != null && priceCalendarDialog2.priceMap != null
                && priceCalendarDialog2.priceMap.containsKey(formatDate)) {
            // Remembers the confirmed date so the next show selects it again.
            priceCalendarDialog2.defaultDate = date;
            priceCalendarListener.onConfirm(date);
        }
        priceCalendarDialog2.cancel();
    }

    @Override
    public void onDateUnselected(Date date) {
    }
}
