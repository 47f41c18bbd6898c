/*
 * A bus trip summary inside a customer order: drive date and time, stops, cities, duration, route
 * names and the passenger tickets.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BusInfoItem implements Serializable {


    @SerializedName("driveTime")
    public String driveTime;
    @SerializedName("driveDate")
    public String driveDate;
    /**
     * The field and its JSON key both spell fromSopt; renaming the field alone keeps the mapping,
     * but changing the annotation breaks it.
     */
    @SerializedName("fromSopt")
    public String fromSopt;
    @SerializedName("toSpot")
    public String toSpot;
    @SerializedName("fromCity")
    public String fromCity;
    @SerializedName("toCity")
    public String toCity;
    @SerializedName("duration")
    public Integer duration;
    @SerializedName("week")
    public String week;
    public String routeName;
    @SerializedName("returnRouteName")
    public String returnRouteName;

    @SerializedName("customers")
    public ArrayList<BusCustomerItem> customers;

}
