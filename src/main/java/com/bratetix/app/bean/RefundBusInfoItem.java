/*
 * Gson-mapped bus leg in a refund view: title, departure and arrival spot names and the passengers
 * on it, plus a selection flag for the whole leg.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RefundBusInfoItem implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("fromSpotName")
    public String fromSpotName;

    @SerializedName("toSpotName")
    public String toSpotName;

    @SerializedName("customers")
    public ArrayList<RefundBusCustomersItem> customers;

    public boolean selected;
}
