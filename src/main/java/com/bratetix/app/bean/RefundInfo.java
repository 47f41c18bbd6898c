/*
 * Top-level refund data keyed by master order number, holding the refundable resources, a flag for
 * showing refund limit notes and an allowed refund type code.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefundInfo implements Serializable {

    @SerializedName("masterOrderNumber")
    public String masterOrderNumber;//订单号

    @SerializedName("resource")
    public RefundResourceInfo resource;

    @SerializedName("needQueryRefundPrompt")
    public Boolean needQueryRefundPrompt;//是否需要退改限制的提示

    @SerializedName("allowRefundType")
    public Integer allowRefundType;
}
