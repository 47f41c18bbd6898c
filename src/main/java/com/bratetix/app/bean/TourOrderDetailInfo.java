/*
 * Gson-mapped tour order detail: order number and status, contact, customers, payment status and
 * times, prices, refund flag, QR codes and tour resources, plus flags for which action buttons
 * show. Every numeric and flag field is boxed, so an absent key yields null.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TourOrderDetailInfo implements Serializable {
    @SerializedName("masterOrderNumber")
    public String masterOrderNumber;
    @SerializedName("orderStatusId")
    public Integer orderStatusId;
    @SerializedName("orderStatusName")
    public String orderStatusName;
    @SerializedName("linkman")
    public String linkman;
    @SerializedName("phone")
    public String phone;
    @SerializedName("customers")
    public ArrayList<ScenicCustomerItem> customers;
    @SerializedName("orderPayStatusId")
    public Integer orderPayStatusId;
    @SerializedName("orderPayStatusName")
    public String orderPayStatusName;
    @SerializedName("orderTime")
    public String orderTime;
    /**
     * Times come as strings; this payTime is a String, unlike the long payTime in
     * SchedulePlanItem.
     */
    @SerializedName("payTime")
    public String payTime;
    /**
     * Prices are Integer here, not float as in TourPriceItem.
     */
    @SerializedName("orderPrice")
    public Integer orderPrice;
    @SerializedName("payPrice")
    public Integer payPrice;
    @SerializedName("canRefund")
    public Boolean canRefund;
    @SerializedName("qrCodes")
    public QrCodesInfo qrCodes;
    @SerializedName("tourResources")
    public ArrayList<TourResourceItem> tourResources;
    @SerializedName("showToPay")
    public Boolean showToPay;//是否显示"去支付"按钮
    @SerializedName("timeRemaining")
    public Integer timeRemaining;//剩余时间
    @SerializedName("showCancel")
    public Boolean showCancel;//是否显示"取消订单"按钮
}
