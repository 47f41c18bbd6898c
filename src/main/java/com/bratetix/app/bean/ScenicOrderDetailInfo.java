/*
 * Ticket order detail mapped from JSON through @SerializedName keys: order numbers, status, times,
 * prices, trip date, QR data, package identity, customers, ticket resources and coupon data. Boxed
 * fields stay null when their key is absent, while orderPrice, payPrice and remainingTime fall
 * back to 0. getOrderNumber chooses which of the two order numbers to show.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import app.util.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class ScenicOrderDetailInfo implements Serializable {

    @SerializedName("masterOrderNumber")
    public String masterOrderNumber;

    @SerializedName("orderStatusName")
    public String orderStatusName;

    @SerializedName("orderStatusId")
    public Integer orderStatusId;

    @SerializedName("addTime")
    public String addTime;

    @SerializedName("payNo")
    public String payNo;

    @SerializedName("mergeOrderNumber")
    public String mergeOrderNumber;

    @SerializedName("orderTime")
    public String orderTime;

    @SerializedName("payTime")
    public String payTime;

    /**
     * Plain floats with no formatting helper here, unlike OrderDetailInfo, so callers format them
     * themselves.
     */
    @SerializedName("orderPrice")
    public float orderPrice;

    @SerializedName("payPrice")
    public float payPrice;

    @SerializedName("tripDate")
    public String tripDate;

    /**
     * Customer entries can appear both under qrCodes and directly in customers below; both lists
     * hold ScenicCustomerItem.
     */
    @SerializedName("qrCodes")
    public QrCodesInfo qrCodes;

    @SerializedName("phone")
    public String phone;

    @SerializedName("enteringTimeSpan")
    public String enteringTimeSpan;

    @SerializedName("vacationPackages")
    public ArrayList<VacationInfoItem> vacationPackages;

    @SerializedName("vacationId")
    public Integer vacationId;
    @SerializedName("vacationPackageId")
    public Integer vacationPackageId;
    @SerializedName("vacationPackageName")
    public String vacationPackageName;
    @SerializedName("refunding")
    public Boolean refunding;//退款中
    @SerializedName("vacationName")
    public String vacationName;

    /**
     * Primitive long, so a missing key reads as 0 rather than null.
     */
    @SerializedName("remainingTime")
    public long remainingTime;//剩余未支付时间

    @SerializedName("exchangeCouponFlag")
    public Boolean exchangeCouponFlag;

    @SerializedName("imageUrl")
    public String imageUrl;

    @SerializedName("customers")
    public ArrayList<ScenicCustomerItem> customers;//用于存储出行人信息

    @SerializedName("resources")
    public ArrayList<ResourcesItem> resources;

    /**
     * Integer, unlike the float order and pay prices above, and null when absent.
     */
    @SerializedName("unitPrice")
    public Integer unitPrice;//价格

    /**
     * Untyped, so Gson fills it with its generic maps and lists.
     */
    @SerializedName("customerExchangeCoupons")
    public ArrayList<Object> customerExchangeCoupons;//用于存储兑换券信息

    @SerializedName("canRefund")
    public Boolean canRefund;

    /**
     * A merge number, when present, takes precedence over the master number: mergeOrderNumber "M1"
     * returns "M1", while a null or empty value falls back to masterOrderNumber, which may itself
     * be null.
     */
    public String getOrderNumber() {
        if (StringHelper.isEmptyOrNull(mergeOrderNumber)) {
            return masterOrderNumber;
        } else {
            return mergeOrderNumber;
        }
    }
}
