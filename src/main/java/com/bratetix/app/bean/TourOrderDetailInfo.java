package com.bratetix.app.bean;

import fa.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class TourOrderDetailInfo implements Serializable {
    @JsonField("masterOrderNumber")
    public String masterOrderNumber;
    @JsonField("orderStatusId")
    public Integer orderStatusId;
    @JsonField("orderStatusName")
    public String orderStatusName;
    @JsonField("linkman")
    public String linkman;
    @JsonField("phone")
    public String phone;
    @JsonField("customers")
    public ArrayList<ScenicCustomerItem> customers;
    @JsonField("orderPayStatusId")
    public Integer orderPayStatusId;
    @JsonField("orderPayStatusName")
    public String orderPayStatusName;
    @JsonField("orderTime")
    public String orderTime;
    /**
     * payTime is a string here, unlike the long payTime in SchedulePlanItem.
     */
    @JsonField("payTime")
    public String payTime;
    /**
     * Both prices are boxed Integers and may be null; unboxing them without a check throws
     * NullPointerException.
     */
    @JsonField("orderPrice")
    public Integer orderPrice;
    @JsonField("payPrice")
    public Integer payPrice;
    /**
     * Boxed flags here and below may be null, which is neither true nor false.
     */
    @JsonField("canRefund")
    public Boolean canRefund;
    @JsonField("qrCodes")
    public QrCodesInfo qrCodes;
    @JsonField("tourResources")
    public ArrayList<TourResourceItem> tourResources;
    @JsonField("showToPay")
    public Boolean showToPay;//是否显示"去支付"按钮
    @JsonField("timeRemaining")
    public Integer timeRemaining;//剩余时间
    @JsonField("showCancel")
    public Boolean showCancel;//是否显示"取消订单"按钮
}
