package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;
import java.util.List;

public class MixInfo implements Serializable {

    @c_2("busInfo")
    public BusInfoItem busInfo;
    @c_2("hotelInfo")
    public HotelInfoItem hotelInfo;
    /**
     * Typed as List; the assigned list must itself be Serializable for this object to serialize.
     */
    @c_2("vacationInfos")
    public List<VacationInfoItem> vacationInfos;
}
