/*
 * Hotel facility details parsed from JSON: decoration and opening times, policies, features,
 * highlights, name, room count, star name, phone strings, and service groups.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelFacilitiesItem implements Serializable {

    @SerializedName("decorateTime")
    public String decorateTime;
    @SerializedName("openTime")
    public String openTime;
    @SerializedName("hotelPolicies")
    public String hotelPolicies;
    @SerializedName("hotelFeatures")
    public String hotelFeatures;
    @SerializedName("hotelHighlights")
    public String hotelHighlights;
    @SerializedName("hotelName")
    public String hotelName;
    @SerializedName("roomAmount")
    public Integer roomAmount;
    @SerializedName("starsName")
    public String starsName;
    @SerializedName("phone1")
    public String phone1;
    @SerializedName("phone2")
    public String phone2;
    @SerializedName("linkManPhone")
    public String linkManPhone;
    /**
     * Each HotelServiceItem groups HotelServiceDetailItem entries under a type string, giving a
     * two-level list of services.
     */
    @SerializedName("services")
    public ArrayList<HotelServiceItem> services;

}
