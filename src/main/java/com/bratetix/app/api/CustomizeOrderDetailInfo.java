/*
 * Gson model of a customised-travel order's details, used as the reply data of both the detail
 * request and the cancel request; each field is bound to the JSON key of the same name.
 */
package com.bratetix.app.api;

import com.bratetix.app.bean.ConsultantsItem;
import com.bratetix.app.bean.CustomizeOrderInfoItem;
import com.bratetix.app.bean.customizedOrdersItem;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CustomizeOrderDetailInfo implements Serializable {

    @SerializedName("remark")
    public String remark;
    @SerializedName("phone")
    public String phone;
    @SerializedName("contactName")
    public String contactName;
    @SerializedName("title")
    public String title;
    /**
     * Boxed, so an absent key leaves null, and unboxing it in a condition would throw.
     */
    @SerializedName("canCancel")
    public Boolean canCancel;
    @SerializedName("travelConsultant")
    public ConsultantsItem travelConsultant;
    @SerializedName("customizedOrders")
    public ArrayList<customizedOrdersItem> customizedOrders;
    @SerializedName("infos")
    public ArrayList<CustomizeOrderInfoItem> infos;

}
