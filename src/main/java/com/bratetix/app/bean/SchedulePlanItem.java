/*
 * Gson-mapped record of one scheduled trip as the server sends it: route and schedule identity,
 * drive date and time, seat counts, departure and arrival spots with addresses and coordinates,
 * VIP seating, seat map and sale status. Each annotated field takes the JSON value under the same
 * key. Boxed types such as Integer and Boolean stay null when their key is absent. Price fields
 * come from BasePriceItem, and the unannotated fields at the end have no explicit JSON key.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

public class SchedulePlanItem extends BasePriceItem {
    @SerializedName("scheduleCode")
    public String scheduleCode;
    @SerializedName("routeId")
    public Integer routeId;
    @SerializedName("routeName")
    public String routeName;
    @SerializedName("scheduleTypeId")
    public Integer scheduleTypeId;
    @SerializedName("scheduleTypeName")
    public String scheduleTypeName;
    @SerializedName("routeKindId")
    public Integer routeKindId;
    @SerializedName("routeKindName")
    public String routeKindName;
    @SerializedName("routeTypeId")
    public Integer routeTypeId;
    @SerializedName("routeTypeName")
    public String routeTypeName;
    @SerializedName("driveDate")
    public String driveDate;
    @SerializedName("driveDateShow")
    public String driveDateShow;
    @SerializedName("driveTime")
    public String driveTime;
    @SerializedName("driveTimeShow")
    public String driveTimeShow;
    @SerializedName("arriveTime")
    public String arriveTime;
    /**
     * Seat count is an Integer, so a missing key gives null rather than zero; check for null
     * before comparing it.
     */
    @SerializedName("remain")
    public Integer remain;
    @SerializedName("fromProvince")
    public String fromProvince;
    @SerializedName("fromCity")
    public String fromCity;
    @SerializedName("fromSpotDistrict")
    public String fromSpotDistrict;
    @SerializedName("fromSpotId")
    public Integer fromSpotId;
    @SerializedName("fromSpotName")
    public String fromSpotName;
    @SerializedName("fromSpotAddress")
    public String fromSpotAddress;
    /**
     * Coordinates arrive as strings, not numbers, so map use must parse them first; the toSpot
     * pair below has the same form.
     */
    @SerializedName("fromSpotLatitude")
    public String fromSpotLatitude;
    @SerializedName("fromSpotLongitude")
    public String fromSpotLongitude;
    @SerializedName("toProvince")
    public String toProvince;
    @SerializedName("toCity")
    public String toCity;
    @SerializedName("toSpotDistrict")
    public String toSpotDistrict;
    @SerializedName("toSpotId")
    public Integer toSpotId;
    @SerializedName("toSpotName")
    public String toSpotName;
    @SerializedName("toSpotAddress")
    public String toSpotAddress;
    @SerializedName("toSpotLatitude")
    public String toSpotLatitude;
    @SerializedName("toSpotLongitude")
    public String toSpotLongitude;
    @SerializedName("busTypeImage")
    public String busTypeImage;
    @SerializedName("leftTips")
    public String leftTips;
    @SerializedName("rightTips")
    public String rightTips;
    @SerializedName("runMins")
    public Integer runMins;
    @SerializedName("delayMins")
    public Integer delayMins;

    public String nowWeekdayTxt;

    /**
     * Boolean rather than boolean, so a missing key leaves null, and unboxing it in a plain if
     * would throw.
     */
    @SerializedName("withVip")
    public Boolean withVip;
    @SerializedName("vipRemain")
    public Integer vipRemain;

    @SerializedName("seatMap")
    public String seatMap;//座位图
    @SerializedName("scheduleStatusId")
    public Integer scheduleStatusId;
    @SerializedName("scheduleStatusName")
    public String scheduleStatusName;
    @SerializedName("ticketBarrierId")
    public Integer ticketBarrierId;
    @SerializedName("ticketBarrierName")
    public String ticketBarrierName;
    @SerializedName("allowChoose")
    public Boolean allowChoose;
    @SerializedName("preStopSellMins")
    public Integer preStopSellMins;

    /**
     * These plain fields have no key annotation, and the primitives below default to 0 until set;
     * for example, priceAll reads 0 on a fresh object.
     */
    public String phone;
    public String userName;

    public long payTime;

    public int priceDiscount;
    public long priceAll;
}
