/*
 * Mutable hotel search and booking state: city, check-in and check-out dates with their display
 * text, filters, nights, rooms, price totals, guest contact and chosen hotel details. The two
 * getters format date1 and date2 with the pattern yyyy-MM-dd through DateUtils.formatDate, giving
 * a four-digit year, two-digit month and two-digit day joined by hyphens.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.Date;

import app.util3.DateUtils;

public class HotelSearchTermsItem implements Serializable {

    public String city;
    /**
     * Each Date sits beside a separately stored text field; the getters read only the Date, so the
     * text is never refreshed from it.
     */
    public Date date1;
    public String dateTxt1;
    public Date date2;
    public String dateTxt2;

    public int hotelTypeId;
    public String maxKilometer;
    public int minPrice;
    public int maxPrice;
    public int hotelId;
    public String hotelName;

    public int hotelSortTypeId;
    public String hotelIndex;
    public String hotTip;
    public String nightTxt;
    public int nightNum;
    public String roomNumTxt;
    public int roomNum;

    public int priceDiscount;
    public String district;
    /**
     * priceAll and payTime are long while minPrice, maxPrice and priceDiscount are int.
     */
    public long priceAll;
    public String userName;
    public String phone;
    public String scenicSpot;
    public String scenicRegion;
    public String regionTxt;
    public String hotelAddress;
    public long payTime;
    public String starName;
    public String hotelStarsIds;
    public String hotelImg;

    public String getDateStr1() {
        return DateUtils.formatDate(date1, "yyyy-MM-dd");
    }

    public String getDateStr2() {
        return DateUtils.formatDate(date2, "yyyy-MM-dd");
    }
}
