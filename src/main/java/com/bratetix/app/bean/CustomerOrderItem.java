/*
 * One customer order as Gson reads it: status, price, product type, dates and a detail block for
 * each product kind (mix, bus, hotel, guide, vacation). Button flags such as showCancel and
 * showToPay arrive with the order. subList lets an order hold child orders of the same type, and
 * getOrderNumber picks which of the two order numbers names the order.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import app.util.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerOrderItem implements Serializable {

    /**
     * subList has no annotation, so it is filled only from a JSON key named subList or by other
     * code.
     */
    public ArrayList<CustomerOrderItem> subList;//子列表
    /**
     * These Boolean flags are boxed, so they are null when absent, and unboxing one without a
     * check throws.
     */
    @SerializedName("showCancel")
    public Boolean showCancel;
    @SerializedName("showDelete")
    public Boolean showDelete;
    @SerializedName("showToPay")
    public Boolean showToPay;
    @SerializedName("showDetail")
    public Boolean showDetail;

    @SerializedName("tripStatusId")
    public Integer tripStatusId;
    @SerializedName("tripStatusName")
    public String tripStatusName;


    @SerializedName("orderStatusId")
    public Integer orderStatusId;
    @SerializedName("orderStatusName")
    public String orderStatusName;
    /**
     * orderPrice is an Integer, so the JSON must give the price as a whole number.
     */
    @SerializedName("orderPrice")
    public Integer orderPrice;
    @SerializedName("date")
    public String date;
    @SerializedName("productTypeId")
    public Integer productTypeId;
    @SerializedName("productTypeName")
    public String productTypeName;
    @SerializedName("addTime")
    public String addTime;
    @SerializedName("vacationId")
    public Integer vacationId;
    @SerializedName("vacationPackageId")
    public Integer vacationPackageId;

    @SerializedName("mixInfo")
    public MixInfo mixInfo;

    @SerializedName("busInfo")
    public BusInfoItem busInfo;
    @SerializedName("hotelInfo")
    public HotelInfoItem hotelInfo;
    @SerializedName("guideInfo")
    public GuideInfo guideInfo;
    @SerializedName("tourFlag")
    public Integer tourFlag;
    @SerializedName("mergeOrderNumber")
    public String mergeOrderNumber;
    @SerializedName("masterOrderNumber")
    public String masterOrderNumber;
    @SerializedName("vacationInfo")
    public VacationInfoItem vacationInfo;

    @SerializedName("refunding")
    public Boolean refunding;
    @SerializedName("refundPriceSuccessFlag")
    public Boolean refundPriceSuccessFlag;

    /**
     * Returns mergeOrderNumber when it is non-empty; otherwise it returns masterOrderNumber, which
     * may be null.
     */
    public String getOrderNumber() {
        if (StringHelper.isEmptyOrNull(mergeOrderNumber)) {
            return masterOrderNumber;
        }
        return mergeOrderNumber;
    }
}
