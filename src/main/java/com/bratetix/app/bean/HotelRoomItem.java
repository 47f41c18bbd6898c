/*
 * A base hotel room type from JSON with descriptive strings for size, floor, bed, window, network,
 * smoking and services, a sell status, image URLs and its HotelRoomSubItem offers.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelRoomItem implements Serializable {

    @SerializedName("baseRoomName")
    public String baseRoomName;
    @SerializedName("maxNumber")
    public String maxNumber;
    @SerializedName("sellStatus")
    public Integer sellStatus;
    @SerializedName("netWork")
    public String netWork;
    @SerializedName("floorInfo")
    public String floorInfo;
    @SerializedName("roomSize")
    public String roomSize;
    @SerializedName("smook")
    public String smook;
    @SerializedName("bedTypeDesc")
    public String bedTypeDesc;
    /**
     * differencePrice, originalPrice and roomMinPrice are strings here, while HotelRoomSubItem
     * types its prices as Integer, so values need converting before they are compared across the
     * two.
     */
    @SerializedName("differencePrice")
    public String differencePrice;
    @SerializedName("baseRoomId")
    public Integer baseRoomId;
    @SerializedName("bedType")
    public String bedType;
    @SerializedName("window")
    public String window;
    @SerializedName("services")
    public String services;
    /**
     * Null when the JSON has no subRooms key, so check it before iterating.
     */
    @SerializedName("subRooms")
    public ArrayList<HotelRoomSubItem> subRooms;
    @SerializedName("baseRoomImageUrls")
    public ArrayList<String> baseRoomImageUrls;
    @SerializedName("originalPrice")
    public String originalPrice;
    @SerializedName("roomMinPrice")
    public String roomMinPrice;


    /**
     * Unannotated selection flag, false until set.
     */
    public boolean selected;
}
