package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;
import java.util.ArrayList;

public class GuideOrderDetailInfo implements Serializable {

    @c_2("avatarUrl")
    public String avatarUrl;
    @c_2("guideName")
    public String guideName;
    @c_2("guideServicePackageName")
    public String guideServicePackageName;
    @c_2("amount")
    public Integer amount;
    @c_2("startTripDate")
    public String startTripDate;
    @c_2("endTripDate")
    public String endTripDate;
    @c_2("phone")
    public String phone;
    @c_2("contactName")
    public String contactName;
    @c_2("masterOrderNumber")
    public String masterOrderNumber;
    @c_2("addTime")
    public String addTime;
    @c_2("orderStatusName")
    public String orderStatusName;
    /**
     * score and payPrice are primitive floats defaulting to 0, unlike the boxed fields here that
     * default to null.
     */
    @c_2("score")
    public float score;
    @c_2("canRefund")
    public Boolean canRefund;
    @c_2("orderStatusId")
    public Integer orderStatusId;
    @c_2("guideServicePackageId")
    public Integer guideServicePackageId;
    /**
     * Both lists stay null until assigned, so check them before iterating or reading sizes.
     */
    @c_2("commentTags")
    public ArrayList<String> commentTags;
    @c_2("guideServicePackageDestinations")
    public ArrayList<String> guideServicePackageDestinations;
    @c_2("payPrice")
    public float payPrice;
}
