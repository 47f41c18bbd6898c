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
        switch (i2) {
            case 0: {
                AddCustomerActivity.onCloseClick(addCustomerActivity, view);
                break;
            }
            case 1: {
                AddCustomerActivity.onBackClick(addCustomerActivity, view);
                break;
            }
            case 2: {
                AddCustomerActivity.onCertificateClick(addCustomerActivity, view);
                break;
            }
            default: {
                AddCustomerActivity.onSaveClick(addCustomerActivity, view);
            }
        }
    }
}
