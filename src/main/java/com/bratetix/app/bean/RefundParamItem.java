package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;

/**
 * Refund identifiers. Every field is a reference type and may be null.
 */
public class RefundParamItem implements Serializable {


    @c_2("vacationOrderCustomerDetailsId")
    public Integer vacationOrderCustomerDetailsId;

    @c_2("ticketCode")
    public String ticketCode;

    @c_2("hotelOrderNumber")
    public String hotelOrderNumber;

    @c_2("customerName")
    public String customerName;
}
