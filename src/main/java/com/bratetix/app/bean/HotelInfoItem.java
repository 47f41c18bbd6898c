/*
 * Hotel booking summary from JSON: nights, room names, order status, room count, hotel name and
 * stay dates as strings; night and roomAmount are primitives and read 0 when missing.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HotelInfoItem implements Serializable {

    @SerializedName("night")
    public int night;
    @SerializedName("hotelSubRoomName")
    public String hotelSubRoomName;
    @SerializedName("hotelOrderStatusName")
    public String hotelOrderStatusName;
    @SerializedName("roomAmount")
    public int roomAmount;
    @SerializedName("hotelName")
    public String hotelName;
    @SerializedName("subRoomName")
    public String subRoomName;
    @SerializedName("checkInDate")
    public String checkInDate;
    /**
     * The annotation value must match the server's key exactly, spelling included; the Java field
     * name itself does not affect the mapping.
     */
    @SerializedName("checkOuteDate")
    public String checkOuteDate;
}
