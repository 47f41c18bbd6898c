/*
 * A route header read by Gson: the route id and name plus three text tips, for booking, return
 * tickets and the bus.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusRouteInfo implements Serializable {
    @SerializedName("routeId")
    public Integer routeId;
    @SerializedName("routeName")
    public String routeName;
    @SerializedName("bookingTips")
    public String bookingTips;
    @SerializedName("returnTkTips")
    public String returnTkTips;
    @SerializedName("busTips")
    public String busTips;

}
