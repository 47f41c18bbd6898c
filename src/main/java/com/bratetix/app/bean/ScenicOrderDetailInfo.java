package com.bratetix.app.bean;

import fa.c_2;

import app.util.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class ScenicOrderDetailInfo implements Serializable {

    @c_2("masterOrderNumber")
    public String masterOrderNumber;

    @c_2("orderStatusName")
    public String orderStatusName;

    @c_2("orderStatusId")
    public Integer orderStatusId;

    @c_2("addTime")
    public String addTime;

    @c_2("payNo")
    public String payNo;

    @c_2("mergeOrderNumber")
    public String mergeOrderNumber;

    @c_2("orderTime")
    public String orderTime;

    @c_2("payTime")
    public String payTime;

    /**
     * Both prices are primitive floats and default to 0 when absent.
     */
    @c_2("orderPrice")
    public float orderPrice;

    @c_2("payPrice")
    public float payPrice;

    @c_2("tripDate")
    public String tripDate;

    /**
     * Holds the scanned-customer list; stays null until set.
     */
    @c_2("qrCodes")
    public QrCodesInfo qrCodes;

    @c_2("phone")
    public String phone;

    @c_2("enteringTimeSpan")
    public String enteringTimeSpan;

    @c_2("vacationPackages")
    public ArrayList<VacationInfoItem> vacationPackages;

    @c_2("vacationId")
    public Integer vacationId;
    @c_2("vacationPackageId")
    public Integer vacationPackageId;
    @c_2("vacationPackageName")
    public String vacationPackageName;
    @c_2("refunding")
    public Boolean refunding;//退款中
    @c_2("vacationName")
    public String vacationName;

    /**
     * Primitive long, so a missing value reads as 0, not null.
     */
    @c_2("remainingTime")
    public long remainingTime;//剩余未支付时间

    @c_2("exchangeCouponFlag")
    public Boolean exchangeCouponFlag;

    @c_2("imageUrl")
    public String imageUrl;

    @c_2("customers")
    public ArrayList<ScenicCustomerItem> customers;//用于存储出行人信息

    @c_2("resources")
    public ArrayList<ResourcesItem> resources;

    /**
     * Boxed Integer: absent means null, not zero, and unboxing null throws.
     */
    @c_2("unitPrice")
    public Integer unitPrice;//价格

    @c_2("customerExchangeCoupons")
    public ArrayList<Object> customerExchangeCoupons;//用于存储兑换券信息

    @c_2("canRefund")
    public Boolean canRefund;

    /**
     * Prefers a non-empty mergeOrderNumber; otherwise returns masterOrderNumber, which may itself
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
