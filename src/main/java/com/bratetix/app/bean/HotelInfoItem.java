package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;

public class HotelInfoItem implements Serializable {

    /**
     * night and roomAmount are primitive ints and read 0 when unset, unlike the String fields that
     * read null.
     */
    @c_2("night")
    public int night;
    @c_2("hotelSubRoomName")
    public String hotelSubRoomName;
    @c_2("hotelOrderStatusName")
    public String hotelOrderStatusName;
    @c_2("roomAmount")
    public int roomAmount;
    @c_2("hotelName")
    public String hotelName;
    @c_2("subRoomName")
    public String subRoomName;
    @c_2("checkInDate")
    public String checkInDate;
    @c_2("checkOuteDate")
    public String checkOuteDate;
}
