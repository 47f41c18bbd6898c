/*
 * One bus schedule as Gson reads it: the run between a departure stop and an arrival stop, with
 * times, route, supplier, stop addresses and coordinates, bus type, sale and status fields, a seat
 * map and seat types. Each entry in seatTypes holds its own per-ticket-type prices as
 * BusTicketTypePriceItem objects.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BusPlanInfoItem implements Serializable {
    /**
     * The fields are boxed Integers rather than ints, so a missing key gives null; check for null
     * before unboxing, or a NullPointerException follows.
     */
    @SerializedName("fromSpotId")
    public Integer fromSpotId;
    @SerializedName("toSpotId")
    public Integer toSpotId;
    @SerializedName("scheduleCode")
    public String scheduleCode;
    @SerializedName("driveDate")
    public String driveDate;
    @SerializedName("driveTime")
    public String driveTime;
    @SerializedName("arriveTime")
    public String arriveTime;
    @SerializedName("routeId")
    public Integer routeId;
    @SerializedName("routeCode")
    public String routeCode;
    @SerializedName("routeName")
    public String routeName;
    @SerializedName("routeTypeId")
    public Integer routeTypeId;
    @SerializedName("routeTypeName")
    public String routeTypeName;
    @SerializedName("routeKindId")
    public Integer routeKindId;
    @SerializedName("routeKindName")
    public String routeKindName;
    @SerializedName("routeSupplierId")
    public Integer routeSupplierId;
    @SerializedName("routeSupplierName")
    public String routeSupplierName;

    /**
     * Stop names and addresses are plain display text; the ids above are what identify the stops.
     */
    @SerializedName("fromSpotName")
    public String fromSpotName;
    @SerializedName("toSpotName")
    public String toSpotName;
    @SerializedName("fromSpotAddress")
    public String fromSpotAddress;
    @SerializedName("toSpotAddress")
    public String toSpotAddress;
    /**
     * Coordinates are kept as strings, exactly as the JSON gives them; parse them before doing any
     * arithmetic.
     */
    @SerializedName("fromSpotLongitude")
    public String fromSpotLongitude;
    @SerializedName("fromSpotLatitude")
    public String fromSpotLatitude;
    @SerializedName("toSpotLongitude")
    public String toSpotLongitude;
    @SerializedName("toSpotLatitude")
    public String toSpotLatitude;

    /**
     * These minute counts are boxed as well, so any arithmetic on them needs a null check first.
     */
    @SerializedName("runMins")
    public Integer runMins;
    @SerializedName("delayMins")
    public Integer delayMins;
    @SerializedName("preStopSellMins")
    public Integer preStopSellMins;
    /**
     * allowChooseSeat is an Integer, not a Boolean, so code must compare its value rather than
     * test it as a flag.
     */
    @SerializedName("allowChooseSeat")
    public Integer allowChooseSeat;
    @SerializedName("busTypeId")
    public Integer busTypeId;
    @SerializedName("busTypeName")
    public String busTypeName;
    @SerializedName("ticketBarrierId")
    public Integer ticketBarrierId;
    @SerializedName("ticketBarrierName")
    public String ticketBarrierName;
    @SerializedName("scheduleTypeId")
    public Integer scheduleTypeId;
    @SerializedName("scheduleTypeName")
    public String scheduleTypeName;
    @SerializedName("scheduleStatusId")
    public Integer scheduleStatusId;
    @SerializedName("scheduleStatusName")
    public String scheduleStatusName;
    @SerializedName("busRoutePriceGroupId")
    public Integer busRoutePriceGroupId;
    @SerializedName("distancePriceTypeId")
    public Integer distancePriceTypeId;
    @SerializedName("resourceOrganizationCode")
    public String resourceOrganizationCode;
    /**
     * seatMap is kept as a string; this class does not parse it.
     */
    @SerializedName("seatMap")
    public String seatMap;
    @SerializedName("fromProvince")
    public String fromProvince;
    @SerializedName("toProvince")
    public String toProvince;
    @SerializedName("fromCity")
    public String fromCity;
    @SerializedName("toCity")
    public String toCity;
    @SerializedName("fromSpotDistrict")
    public String fromSpotDistrict;
    @SerializedName("toSpotDistrict")
    public String toSpotDistrict;


    /**
     * Typed as Object, so Gson fills it with whatever JSON value arrives, such as a string, a
     * number, a map or null.
     */
    @SerializedName("returnScheduleCode")
    public Object returnScheduleCode;
    /**
     * The seat types for this schedule; each one holds its ticket-type prices in its
     * ticketTypePrices list.
     */
    @SerializedName("seatTypes")
    public ArrayList<BusSeatTypeItem> seatTypes;

}
