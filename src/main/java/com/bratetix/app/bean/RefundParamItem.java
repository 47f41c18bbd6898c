/*
 * Gson-mapped refund parameters nested in bus and hotel refund entries: a customer detail id,
 * ticket code, hotel order number and customer name, each null when its key is absent.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefundParamItem implements Serializable {


    @SerializedName("vacationOrderCustomerDetailsId")
    public Integer vacationOrderCustomerDetailsId;

    @SerializedName("ticketCode")
    public String ticketCode;

    @SerializedName("hotelOrderNumber")
    public String hotelOrderNumber;

    @SerializedName("customerName")
    public String customerName;
}
