/*
 * Gson-mapped package refund customer with name, refund permission, refund type code and
 * refundable resources; boxed fields stay null when their key is absent.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RefundCustomersItem implements Serializable {


    @SerializedName("customerName")
    public String customerName;

    @SerializedName("canRefund")
    public Boolean canRefund;

    @SerializedName("refundType")
    public Integer refundType;

    @SerializedName("resources")
    public ArrayList<RefundResourcesItem> resources;

    public boolean selected;
}
