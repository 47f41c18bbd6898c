/*
 * Gson-mapped custom order summary: order number, title, status id and name, and a list of content
 * entries, on top of BasePriceItem's members.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class customizedOrdersItem extends BasePriceItem {
    @SerializedName("masterOrderNumber")
    public String masterOrderNumber;
    @SerializedName("title")
    public String title;
    @SerializedName("orderStatus")
    public Integer orderStatus;
    @SerializedName("orderStatusName")
    public String orderStatusName;
    @SerializedName("contents")
    public ArrayList<CustomizedOrdersContentsItem> contents;
}
