/*
 * Gson-mapped price entry for one sub room of a base room in a hotel on a check-in date, with a
 * remaining count.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

public class SubRoomsPriceItem extends BasePriceItem {
    @SerializedName("baseRoomId")
    public Integer baseRoomId;
    @SerializedName("baseRoomName")
    public String baseRoomName;
    @SerializedName("subRoomId")
    public Integer subRoomId;
    @SerializedName("subRoomName")
    public String subRoomName;
    @SerializedName("hotelId")
    public Integer hotelId;
    @SerializedName("checkInDate")
    public String checkInDate;
    /**
     * Integer, so an absent key means null rather than zero.
     */
    @SerializedName("remain")
    public Integer remain;
}
