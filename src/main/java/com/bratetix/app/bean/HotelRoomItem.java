package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelRoomItem implements Serializable {

    @c_2("baseRoomName")
    public String baseRoomName;
    @c_2("maxNumber")
    public String maxNumber;
    @c_2("sellStatus")
    public Integer sellStatus;
    @c_2("netWork")
    public String netWork;
    @c_2("floorInfo")
    public String floorInfo;
    @c_2("roomSize")
    public String roomSize;
    @c_2("smook")
    public String smook;
    @c_2("bedTypeDesc")
    public String bedTypeDesc;
    @c_2("differencePrice")
    public String differencePrice;
    @c_2("baseRoomId")
    public Integer baseRoomId;
    @c_2("bedType")
    public String bedType;
    @c_2("window")
    public String window;
    @c_2("services")
    public String services;
    /**
     * HotelRoomSubItem is Serializable, so the subRooms list serializes with this object.
     */
    @c_2("subRooms")
    public ArrayList<HotelRoomSubItem> subRooms;
    @c_2("baseRoomImageUrls")
    public ArrayList<String> baseRoomImageUrls;
    /**
     * originalPrice and roomMinPrice are Strings here, whereas HotelRoomSubItem holds its prices
     * as Integers; convert before comparing.
     */
    @c_2("originalPrice")
    public String originalPrice;
    @c_2("roomMinPrice")
    public String roomMinPrice;


    public boolean selected;
}
