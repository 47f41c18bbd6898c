package app.dialog;

import android.view.View;

import java.util.Date;

import app.util.CollectionUtils;

/**
 * Position 0 closes the dialog; any other position confirms the range.
 */
public final class DateRangeClickListener implements View.OnClickListener {
    public final int position;
    public final DateRangeDialog dialog;

    public DateRangeClickListener(DateRangeDialog dialog, int position) {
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
                // selectedDates holds the shown range until DateRangeSelectedListener replaces it.
                // The first and last entries become start and end, and the dialog closes either
                // way.
                if (dialog.listener != null && !CollectionUtils.isEmptyOrNull(dialog.selectedDates)) {
                    Date startDate = dialog.selectedDates.get(0);
                    Date endDate = dialog.selectedDates.get(dialog.selectedDates.size() - 1);
                    dialog.listener.onConfirm(startDate, endDate);
                }
                dialog.cancel();
                break;
        }
    }
}
