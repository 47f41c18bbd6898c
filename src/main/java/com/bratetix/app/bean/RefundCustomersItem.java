package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A refund customer and their resources. Boxed fields may be null.
 */
public class RefundCustomersItem implements Serializable {


    @c_2("customerName")
    public String customerName;

    @c_2("canRefund")
    public Boolean canRefund;

    @c_2("refundType")
    public Integer refundType;

    @c_2("resources")
    public ArrayList<RefundResourcesItem> resources;

    public boolean selected;
}
