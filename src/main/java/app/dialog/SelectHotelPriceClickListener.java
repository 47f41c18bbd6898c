package app.dialog;

import android.view.View;

import com.bratetix.app.dialog.SelectHotelPriceDialog;

/**
 * Position 0 runs the reset handler; any other position runs confirm. Both are handlers on
 * the dialog.
 */
public final class SelectHotelPriceClickListener implements View.OnClickListener {
    public final int position;
    public final SelectHotelPriceDialog dialog;

    public SelectHotelPriceClickListener(SelectHotelPriceDialog dialog, int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                dialog.resetAndConfirm(view);
                break;
            default:
                dialog.confirmSelection(view);
                break;
        }
    }
}
