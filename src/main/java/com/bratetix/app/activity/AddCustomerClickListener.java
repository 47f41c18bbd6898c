/*
 * Forwards a click to one of four AddCustomerActivity handlers, chosen by the index fixed at
 * construction, so one listener class can serve several views of the same screen.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class AddCustomerClickListener implements View.OnClickListener {
    public final int index;
    public final AddCustomerActivity activity;

    public AddCustomerClickListener(AddCustomerActivity addCustomerActivity, int i2) {
        this.index = i2;
        this.activity = addCustomerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.index;
        AddCustomerActivity addCustomerActivity = this.activity;
        // Index 0 closes, 1 goes back and 2 runs the certificate handler; any other value, such as
        // 3 or -1, falls through to save.
        switch (i2) {
            case 0: {
                addCustomerActivity.handleClose(view);
                break;
            }
            case 1: {
                addCustomerActivity.handleBack(view);
                break;
            }
            case 2: {
                addCustomerActivity.handleCertificateClick(view);
                break;
            }
            default: {
                addCustomerActivity.handleSave(view);
            }
        }
    }
}
