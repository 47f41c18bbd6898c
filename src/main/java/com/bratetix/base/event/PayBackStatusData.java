/*
 * EventBus event carrying a payment result. postSuccess and postFalure each build one with success
 * set accordingly and post it on the default bus, leaving idCode at 0.
 */
package com.bratetix.base.event;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;

public class PayBackStatusData implements Serializable {

    public boolean success; //是否支付成功
    public int idCode;



    public PayBackStatusData(boolean success) {
        this.success = success;

    }

    public static void postFalure() {
        PayBackStatusData event = new PayBackStatusData(false);
        EventBus.getDefault().post(event);
    }

    public static void postSuccess() {
        PayBackStatusData event = new PayBackStatusData(true);
        EventBus.getDefault().post(event);
    }
}
