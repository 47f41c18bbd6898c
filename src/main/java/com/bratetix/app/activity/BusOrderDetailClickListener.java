package com.bratetix.app.activity;

import android.view.View;

/**
 * Eight BusOrderDetailActivity controls share this listener. The index is fixed when the listener
 * is made.
 */
public final class BusOrderDetailClickListener implements View.OnClickListener {

    public final int index;
    public final BusOrderDetailActivity activity;

    public BusOrderDetailClickListener(BusOrderDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 0 bill close, 1 go main, 2 bus detail, 3 customer detail, 4 refund, 5 invoice, 6 pay.
        // Index 7 or any other value cancels.
        switch (index) {
            case 0:
                BusOrderDetailActivity.clickBillClose(activity, v);
                break;
            case 1:
                BusOrderDetailActivity.clickGoMain(activity, v);
                break;
            case 2:
                BusOrderDetailActivity.clickBusDetail(activity, v);
                break;
            case 3:
                BusOrderDetailActivity.clickCustomerDetail(activity, v);
                break;
            case 4:
                BusOrderDetailActivity.clickRefund(activity, v);
                break;
            case 5:
                BusOrderDetailActivity.clickInvoice(activity, v);
                break;
            case 6:
                BusOrderDetailActivity.clickPay(activity, v);
                break;
            default:
                BusOrderDetailActivity.clickCancel(activity, v);
                break;
        }
    }

}
