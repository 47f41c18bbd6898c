package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;

/**
 * Hotel line in a refund. amount and nights are boxed, so they may be null.
 */
public class RefundHotelInfoItem implements Serializable {


    @c_2("title")
    public String title;

    @c_2("checkIn")
    public String checkIn;

    @c_2("checkOut")
    public String checkOut;

    @c_2("amount")
    public Integer amount;

    @c_2("baseRoomName")
    public String baseRoomName;

    @c_2("nights")
    public Integer nights;

    @c_2("refundParam")
    public RefundParamItem refundParam;

    @c_2("refundApplied")
    public Boolean refundApplied;

}
