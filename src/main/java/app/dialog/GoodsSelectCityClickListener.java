/*
 * Forwards clicks from views of GoodsSelectCityDialog to its dismiss or confirm handler, passing
 * the clicked view along.
 */
package app.dialog;

import android.view.View;

import com.bratetix.app.dialog.GoodsSelectCityDialog;

/**
 * Position 0 runs the cancel handler. Every other position runs confirmSelection.
 */
public final class GoodsSelectCityClickListener implements View.OnClickListener {
    public final int position;
    public final GoodsSelectCityDialog dialog;

    /**
     * The position is fixed at construction, so each clickable view gets its own instance.
     */
    public GoodsSelectCityClickListener(GoodsSelectCityDialog dialog, int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                dialog.dismissDialog(view);
                break;
            default:
                dialog.confirmSelection(view);
                break;
        }
    }
}
