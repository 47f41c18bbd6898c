/*
 * A bookable sub-room offer under a base room: ids, name, prices, remaining count, breakfast, bed
 * type, and cancellation rule, policy and time limits, each mapped from JSON by Gson.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HotelRoomSubItem implements Serializable {

    /**
     * All numeric fields here are boxed Integers, so a missing key leaves null and unboxing it
     * throws.
     */
    @SerializedName("sellStatus")
    public Integer sellStatus;
    @SerializedName("maxNumber")
    public String maxNumber;
    @SerializedName("subRoomId")
    public Integer subRoomId;
    @SerializedName("baseRoomId")
    public Integer baseRoomId;
    @SerializedName("subRoomName")
    public String subRoomName;
    @SerializedName("originalPrice")
    public Integer originalPrice;
    @SerializedName("subRoomPrice")
    public Integer subRoomPrice;
    @SerializedName("differencePrice")
    public Integer differencePrice;
    @SerializedName("remain")
    public Integer remain;
    /**
     * The JSON key is allowCancle as written; the annotation string must match the server exactly.
     */
    @SerializedName("allowCancle")
    public Integer allowCancle;
    @SerializedName("breakfastTypeId")
    public String breakfastTypeId;
    @SerializedName("rule")
    public String rule;
    @SerializedName("breakfastTypeShow")
    public String breakfastTypeShow;
    @SerializedName("remainDesc")
    public String remainDesc;
    @SerializedName("cancelInfo")
    public String cancelInfo;
    @SerializedName("bedType")
    public String bedType;
    @SerializedName("returnPolicy")
    public String returnPolicy;
    /**
     * cancelDays and cancelHour are kept as two separate integers; nothing here combines them.
     */
    @SerializedName("cancelDays")
    public Integer cancelDays;
    @SerializedName("cancelHour")
    public Integer cancelHour;

}
