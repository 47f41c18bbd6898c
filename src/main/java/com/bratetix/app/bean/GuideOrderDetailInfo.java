/*
 * Guide order detail parsed from JSON: guide name and avatar, service package, amount, trip dates,
 * contact, order number and status, score, refund flag, comment tags, destinations and paid price.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GuideOrderDetailInfo implements Serializable {

    @SerializedName("avatarUrl")
    public String avatarUrl;
    @SerializedName("guideName")
    public String guideName;
    @SerializedName("guideServicePackageName")
    public String guideServicePackageName;
    @SerializedName("amount")
    public Integer amount;
    /**
     * Trip dates and addTime stay as the strings sent; no date parsing happens here.
     */
    @SerializedName("startTripDate")
    public String startTripDate;
    @SerializedName("endTripDate")
    public String endTripDate;
    @SerializedName("phone")
    public String phone;
    @SerializedName("contactName")
    public String contactName;
    @SerializedName("masterOrderNumber")
    public String masterOrderNumber;
    @SerializedName("addTime")
    public String addTime;
    @SerializedName("orderStatusName")
    public String orderStatusName;
    /**
     * score and payPrice are primitive floats that read 0 when missing, while amount, canRefund
     * and the ids are boxed and read null.
     */
    @SerializedName("score")
    public float score;
    @SerializedName("canRefund")
    public Boolean canRefund;
    @SerializedName("orderStatusId")
    public Integer orderStatusId;
    @SerializedName("guideServicePackageId")
    public Integer guideServicePackageId;
    @SerializedName("commentTags")
    public ArrayList<String> commentTags;
    @SerializedName("guideServicePackageDestinations")
    public ArrayList<String> guideServicePackageDestinations;
    @SerializedName("payPrice")
    public float payPrice;
}
