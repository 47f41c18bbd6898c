package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;

public class RefundInfo implements Serializable {

    @c_2("masterOrderNumber")
    public String masterOrderNumber;//订单号

    @c_2("resource")
    public RefundResourceInfo resource;

    @c_2("needQueryRefundPrompt")
    public Boolean needQueryRefundPrompt;//是否需要退改限制的提示

    /**
     * Boxed Integer; stays null when absent.
     */
    @c_2("allowRefundType")
    public Integer allowRefundType;
}
