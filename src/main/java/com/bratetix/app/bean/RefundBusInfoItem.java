package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One bus leg in a refund: route endpoints plus its passengers.
 */
public class RefundBusInfoItem implements Serializable {

    @c_2("title")
    public String title;

    @c_2("fromSpotName")
    public String fromSpotName;

    @c_2("toSpotName")
    public String toSpotName;

    @c_2("customers")
    public ArrayList<RefundBusCustomersItem> customers;

    public boolean selected;
}
