/*
 * Receives a single-date pick from DatePickerDialog's calendar, passes the date to the dialog's
 * listener when one is set, then cancels the dialog. Unselection is ignored.
 */
package app.dialog;

import cn.addapp.hotelcalendar.CalendarPickerView;

import java.util.Date;

public final class DateSelectListener implements CalendarPickerView.OnDateSelectedListener {
    public final DatePickerDialog dialog;

    public DateSelectListener(DatePickerDialog datePickerDialog) {
        this.dialog = datePickerDialog;
    }

    @Override
    public void onDateSelected(Date date) {
        DatePickerDialog datePickerDialog = this.dialog;
        DatePickerDialog.DatePickerListener datePickerListener = datePickerDialog.listener;
        if (datePickerListener != null) {
            datePickerListener.onConfirm(date);
        }
        // Cancels even when no listener is set, so any pick closes the dialog.
        datePickerDialog.cancel();
    }

    @Override
    public void onDateUnselected(Date date) {
    }
}
