/*
 * Forwards a click to a TourCustomerNumDialog method chosen by the index given at construction.
 * Index 0 calls cancelDialog, 1 confirmNum, 2 minusNum, 3 plusNum, 4 minusNum2 and any other value
 * plusNum2, each receiving the clicked view.
 */
package app.dialog;

import android.view.View;

import com.bratetix.app.dialog.TourCustomerNumDialog;

public final class TourCustomerNumClickListener implements View.OnClickListener {
    public final int index;
    public final TourCustomerNumDialog dialog;

    public TourCustomerNumClickListener(TourCustomerNumDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                dialog.cancelDialog(view);
                break;
            case 1:
                dialog.confirmNum(view);
                break;
            case 2:
                dialog.minusNum(view);
                break;
            case 3:
                dialog.plusNum(view);
                break;
            case 4:
                dialog.minusNum2(view);
                break;
            // Any index outside 0 to 4, including negative ones, lands here.
            default:
                dialog.plusNum2(view);
                break;

        }
    }
}
