/*
 * Sends clicks on a NoteShareActivity to its back, save or share handlers, chosen by the index
 * fixed at construction.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class NoteShareClickListener implements View.OnClickListener {

    public final int index;
    public final NoteShareActivity activity;

    public NoteShareClickListener(NoteShareActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                activity.onBackClicked(v);
                break;
            case 1:
                activity.onSaveClicked(v);
                break;
            // Index 2 and any unmatched value share.
            default:
                activity.onShareWxClicked(v);
                break;
        }
    }

}
