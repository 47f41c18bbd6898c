package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;

public class HotelRoomSubItem implements Serializable {

    @c_2("sellStatus")
    public Integer sellStatus;
    @c_2("maxNumber")
    public String maxNumber;
    @c_2("subRoomId")
    public Integer subRoomId;
    @c_2("baseRoomId")
    public Integer baseRoomId;
    @c_2("subRoomName")
    public String subRoomName;
    /**
     * Prices here are boxed Integers that stay null until assigned; unboxing an unset one throws
     * NullPointerException.
     */
    @c_2("originalPrice")
    public Integer originalPrice;
    @c_2("subRoomPrice")
    public Integer subRoomPrice;
    @c_2("differencePrice")
    public Integer differencePrice;
    @c_2("remain")
    public Integer remain;
    /**
     * allowCancle is an Integer, not a Boolean; cancelDays and cancelHour are boxed and may be
     * null.
     */
    @c_2("allowCancle")
    public Integer allowCancle;
    @c_2("breakfastTypeId")
    public String breakfastTypeId;
    @c_2("rule")
    public String rule;
    @c_2("breakfastTypeShow")
    public String breakfastTypeShow;
    @c_2("remainDesc")
    public String remainDesc;
    @c_2("cancelInfo")
    public String cancelInfo;
    @c_2("bedType")
    public String bedType;
    @c_2("returnPolicy")
    public String returnPolicy;
    @c_2("cancelDays")
    public Integer cancelDays;
    @c_2("cancelHour")
    public Integer cancelHour;

}
