/*
 * Gson-mapped hotel stay in a refund view: title, check-in and check-out text, amount, room name
 * and nights, plus the refund parameters to use and an applied flag. Boxed numbers and flags stay
 * null when their key is missing.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefundHotelInfoItem implements Serializable {


    @SerializedName("title")
    public String title;

    @SerializedName("checkIn")
    public String checkIn;

    @SerializedName("checkOut")
    public String checkOut;

    @SerializedName("amount")
    public Integer amount;

    @SerializedName("baseRoomName")
    public String baseRoomName;

    @SerializedName("nights")
    public Integer nights;

    @SerializedName("refundParam")
    public RefundParamItem refundParam;

    @SerializedName("refundApplied")
    public Boolean refundApplied;

}
