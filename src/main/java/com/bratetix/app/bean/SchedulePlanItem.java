package com.bratetix.app.bean;

import fa.JsonField;

/**
 * Boxed Integer and Boolean fields stay null when unset; unboxing them into int or boolean throws
 * NullPointerException, so check them first.
 */
public class SchedulePlanItem extends BasePriceItem {
    @JsonField("scheduleCode")
    public String scheduleCode;
    @JsonField("routeId")
    public Integer routeId;
    @JsonField("routeName")
    public String routeName;
    @JsonField("scheduleTypeId")
    public Integer scheduleTypeId;
    @JsonField("scheduleTypeName")
    public String scheduleTypeName;
    @JsonField("routeKindId")
    public Integer routeKindId;
    @JsonField("routeKindName")
    public String routeKindName;
    @JsonField("routeTypeId")
    public Integer routeTypeId;
    @JsonField("routeTypeName")
    public String routeTypeName;
    /**
     * Dates and times are plain strings, each with a Show variant beside it; nothing in this class
     * keeps the pairs in step.
     */
    @JsonField("driveDate")
    public String driveDate;
    @JsonField("driveDateShow")
    public String driveDateShow;
    @JsonField("driveTime")
    public String driveTime;
    @JsonField("driveTimeShow")
    public String driveTimeShow;
    @JsonField("arriveTime")
    public String arriveTime;
    @JsonField("remain")
    public Integer remain;
    @JsonField("fromProvince")
    public String fromProvince;
    @JsonField("fromCity")
    public String fromCity;
    @JsonField("fromSpotDistrict")
    public String fromSpotDistrict;
    @JsonField("fromSpotId")
    public Integer fromSpotId;
    @JsonField("fromSpotName")
    public String fromSpotName;
    @JsonField("fromSpotAddress")
    public String fromSpotAddress;
    /**
     * Coordinates are kept as strings and must be parsed before any distance or map math.
     */
    @JsonField("fromSpotLatitude")
    public String fromSpotLatitude;
    @JsonField("fromSpotLongitude")
    public String fromSpotLongitude;
    @JsonField("toProvince")
    public String toProvince;
    @JsonField("toCity")
    public String toCity;
    @JsonField("toSpotDistrict")
    public String toSpotDistrict;
    @JsonField("toSpotId")
    public Integer toSpotId;
    @JsonField("toSpotName")
    public String toSpotName;
    @JsonField("toSpotAddress")
    public String toSpotAddress;
    @JsonField("toSpotLatitude")
    public String toSpotLatitude;
    @JsonField("toSpotLongitude")
    public String toSpotLongitude;
    @JsonField("busTypeImage")
    public String busTypeImage;
    @JsonField("leftTips")
    public String leftTips;
    @JsonField("rightTips")
    public String rightTips;
    @JsonField("runMins")
    public Integer runMins;
    @JsonField("delayMins")
    public Integer delayMins;

    public String nowWeekdayTxt;

    @JsonField("withVip")
    public Boolean withVip;
    @JsonField("vipRemain")
    public Integer vipRemain;

    @JsonField("seatMap")
    public String seatMap;//座位图
    @JsonField("scheduleStatusId")
    public Integer scheduleStatusId;
    @JsonField("scheduleStatusName")
    public String scheduleStatusName;
    @JsonField("ticketBarrierId")
    public Integer ticketBarrierId;
    @JsonField("ticketBarrierName")
    public String ticketBarrierName;
    @JsonField("allowChoose")
    public Boolean allowChoose;
    @JsonField("preStopSellMins")
    public Integer preStopSellMins;

    public String phone;
    public String userName;

    public long payTime;

    public int priceDiscount;
    public long priceAll;
}
