/*
 * Confirm callback for the booking-info dialog; its confirm step only passes through to the
 * inherited confirm handling.
 */
package com.bratetix.app.activity;

import app.dialog.BookingInfoDialog;

public final class BookingConfirmListener extends BookingInfoDialog.ConfirmListener {
    public BookingConfirmListener(boolean full) {

    }

    @Override
    public void onConfirm() {
        super.onConfirm();
    }
}
