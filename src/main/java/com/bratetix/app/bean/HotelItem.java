/*
 * Hotel listing record extending BasePriceItem: JSON-mapped name, id, stars, type, address, city,
 * scenic area, coordinates, distance, order count, room price and tips, followed by unannotated
 * display fields. Coordinates arrive as strings, and distance comes both as an Integer and as a
 * ready-made distanceView string.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HotelItem extends BasePriceItem {

    @SerializedName("starsName")
    public String starsName;
    @SerializedName("sortNumber")
    public Integer sortNumber;
    /**
     * latitude and longitude are strings; parse them before any numeric use.
     */
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("distance")
    public Integer distance;
    @SerializedName("city")
    public String city;
    @SerializedName("orderAmount")
    public Integer orderAmount;
    @SerializedName("recommend")
    public String recommend;
    @SerializedName("address")
    public String address;
    @SerializedName("scenicRegion")
    public String scenicRegion;
    @SerializedName("stars")
    public Integer stars;
    @SerializedName("hotelTypeName")
    public String hotelTypeName;
    @SerializedName("hotelName")
    public String hotelName;
    @SerializedName("hotelId")
    public Integer hotelId;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("roomSellPrice")
    public Integer roomSellPrice;
    @SerializedName("scenicSpot")
    public String scenicSpot;
    @SerializedName("distanceView")
    public String distanceView;
    @SerializedName("tips")
    public ArrayList<String> tips;

    /**
     * From here on the fields have no SerializedName; starName and starsName, and image and
     * imageUrl, are separate fields, so setting one leaves the other unchanged.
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
