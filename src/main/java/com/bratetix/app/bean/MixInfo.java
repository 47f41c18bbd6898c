/*
 * Combines bus and hotel info with a list of vacation items, each mapped from its JSON key by Gson
 * and left null when that key is absent.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MixInfo implements Serializable {

    @SerializedName("busInfo")
    public BusInfoItem busInfo;
    @SerializedName("hotelInfo")
    public HotelInfoItem hotelInfo;
    @SerializedName("vacationInfos")
    public List<VacationInfoItem> vacationInfos;
}
