/*
 * Refundable resources of an order split by kind; hotel and bus lists are typed beans, while
 * package and ship entries are untyped Objects that Gson fills with its generic maps and lists.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RefundResourceInfo implements Serializable {

    @SerializedName("vacationInfos")
    public ArrayList<Object> vacationInfos;//套餐

    @SerializedName("hotelInfos")
    public ArrayList<RefundHotelInfoItem> hotelInfos;

    @SerializedName("busInfos")
    public ArrayList<RefundBusInfoItem> busInfos;

    @SerializedName("shipInfos")
    public ArrayList<Object> shipInfos;
}
