/*
 * Handles the close and confirm taps of PriceCalendarDialog, which creates one instance per view
 * with a fixed position code: 0 cancels, and any other value reports the calendar's current
 * selection to the dialog's listener, if one is set, and then cancels.
 */
package app.dialog;

import android.view.View;

public final class CalendarDialogClickListener implements View.OnClickListener {
    public final int position;
    public final PriceCalendarDialog dialog;

    public CalendarDialogClickListener(PriceCalendarDialog dialog, int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                dialog.cancel();
                break;
            default:
                if (dialog.listener != null) {
                    dialog.listener.onConfirm(dialog.binding.calendarView.getSelectedDate());
                }
                dialog.cancel();
                break;
        }
    }
}
