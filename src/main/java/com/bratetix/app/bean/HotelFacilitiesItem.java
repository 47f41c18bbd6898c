package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelFacilitiesItem implements Serializable {

    @c_2("decorateTime")
    public String decorateTime;
    @c_2("openTime")
    public String openTime;
    @c_2("hotelPolicies")
    public String hotelPolicies;
    @c_2("hotelFeatures")
    public String hotelFeatures;
    @c_2("hotelHighlights")
    public String hotelHighlights;
    @c_2("hotelName")
    public String hotelName;
    @c_2("roomAmount")
    public Integer roomAmount;
    @c_2("starsName")
    public String starsName;
    @c_2("phone1")
    public String phone1;
    @c_2("phone2")
    public String phone2;
    @c_2("linkManPhone")
    public String linkManPhone;
    /**
     * HotelServiceItem and its HotelServiceDetailItem details are both Serializable; keep them so,
     * or serializing this object throws NotSerializableException.
     */
    @c_2("services")
    public ArrayList<HotelServiceItem> services;

}
