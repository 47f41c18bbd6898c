/*
 * Dispatches clicks in GoodsAddCartDialog to its handlers by a position code fixed at
 * construction: 0 closes, 1 confirms the selection, 2 calls decreaseNum, and any other value calls
 * increaseNum. Each handler receives the clicked view, and each view needs its own instance.
 */
package app.dialog;

import android.view.View;

import com.bratetix.app.dialog.GoodsAddCartDialog;

public final class GoodsAddCartClickListener implements View.OnClickListener {
    public final int position;
    public final GoodsAddCartDialog dialog;

    public GoodsAddCartClickListener(GoodsAddCartDialog dialog, int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                dialog.closeDialog(view);
                break;
            case 1:
                dialog.confirmSelection(view);
                break;
            case 2:
                dialog.decreaseNum(view);
                break;
            default:
                dialog.increaseNum(view);
                break;
        }
    }
}
