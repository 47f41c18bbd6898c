/*
 * One refundable resource of a package customer, adding a name, detail id, refund permission and
 * refunded state to what BasePriceItem holds.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

public class RefundResourcesItem extends BasePriceItem {

    @SerializedName("resourceName")
    public String resourceName;

    @SerializedName("vacationOrderCustomerDetailsId")
    public Integer vacationOrderCustomerDetailsId;

    @SerializedName("canRefund")
    public Boolean canRefund;

    @SerializedName("refunded")
    public Boolean refunded;

    public boolean selected;
}
