/*
 * Gson-mapped bus refund passenger with name, certificate code, child flag, the refund parameters
 * for that passenger and whether a refund was already applied; selected has no @SerializedName and
 * starts false.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefundBusCustomersItem implements Serializable {

    @SerializedName("customerName")
    public String customerName;

    @SerializedName("certificateCode")
    public String certificateCode;

    @SerializedName("isChild")
    public Boolean isChild;

    @SerializedName("refundParam")
    public RefundParamItem refundParam;

    @SerializedName("refundApplied")
    public Boolean refundApplied;

    public boolean selected;
}
