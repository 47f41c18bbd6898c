package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Refundable resources grouped by kind. The vacation and ship lists hold untyped Objects.
 */
public class RefundResourceInfo implements Serializable {

    @c_2("vacationInfos")
    public ArrayList<Object> vacationInfos;//套餐

    @c_2("hotelInfos")
    public ArrayList<RefundHotelInfoItem> hotelInfos;

    @c_2("busInfos")
    public ArrayList<RefundBusInfoItem> busInfos;

    @c_2("shipInfos")
    public ArrayList<Object> shipInfos;
}
