/*
 * Serializable payment-result payload that pairs a message with a success flag, both set once in
 * the constructor.
 */
package com.bratetix.base.event;

import java.io.Serializable;

public class ProgramPayBackEvent implements Serializable {
    public String msg;//返回信息
    public boolean success;//是否支付成功

    public ProgramPayBackEvent(String msg, boolean success) {
        this.msg = msg;
        this.success = success;
    }
}
