package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;

/**
 * One bus passenger in a refund. Boxed flags may be null, and selected starts false.
 */
public class RefundBusCustomersItem implements Serializable {

    @c_2("customerName")
    public String customerName;

    @c_2("certificateCode")
    public String certificateCode;

    @c_2("isChild")
    public Boolean isChild;

    @c_2("refundParam")
    public RefundParamItem refundParam;

    @c_2("refundApplied")
    public Boolean refundApplied;

    public boolean selected;
}
