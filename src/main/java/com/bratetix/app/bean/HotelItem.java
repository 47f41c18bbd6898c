package com.bratetix.app.bean;

import fa.c_2;

import java.util.ArrayList;

public class HotelItem extends BasePriceItem {

    @c_2("starsName")
    public String starsName;
    @c_2("sortNumber")
    public Integer sortNumber;
    @c_2("latitude")
    public String latitude;
    @c_2("imageUrl")
    public String imageUrl;
    @c_2("distance")
    public Integer distance;
    @c_2("city")
    public String city;
    @c_2("orderAmount")
    public Integer orderAmount;
    @c_2("recommend")
    public String recommend;
    @c_2("address")
    public String address;
    @c_2("scenicRegion")
    public String scenicRegion;
    @c_2("stars")
    public Integer stars;
    @c_2("hotelTypeName")
    public String hotelTypeName;
    @c_2("hotelName")
    public String hotelName;
    @c_2("hotelId")
    public Integer hotelId;
    @c_2("longitude")
    public String longitude;
    /**
     * roomSellPrice and distance are boxed Integers and may be null, while originalPrice below is
     * a primitive int.
     */
    @c_2("roomSellPrice")
    public Integer roomSellPrice;
    @c_2("scenicSpot")
    public String scenicSpot;
    @c_2("distanceView")
    public String distanceView;
    @c_2("tips")
    public ArrayList<String> tips;

    /**
     * The fields below carry no annotation, unlike those above, and keep their defaults until set:
     * 0 for numbers, null for references.
     */
    public int fieldMemberDiscountPrice;
    public int originalPrice;
    public String location;
    public String image;
    public String starName;
    public String highlights;
    public String saleAd;
    public long quantitySold;
    public ArrayList<String> hotelImageUrls;

}
