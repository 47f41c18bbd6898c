/*
 * Order detail parsed from JSON: order numbers, consignee and address, prices and freight, payment
 * type, status text, countdown, the flags for which actions to show, and the goods lines as
 * GoodsOrderListItem entries. getOrderNumber returns the merged order number when StringHelper
 * does not report it empty or null, and otherwise the master order number, so callers use one
 * identifier whether or not the order was merged.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import app.util.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsOrderDetailItem implements Serializable {

    @SerializedName("masterOrderNumber")
    public String masterOrderNumber;
    @SerializedName("mergeOrderNumber")
    public String mergeOrderNumber;
    @SerializedName("orderPrice")
    public Integer orderPrice;
    @SerializedName("consignee")
    public String consignee;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("address")
    public String address;
    @SerializedName("freight")
    public Integer freight;
    /**
     * payPrice is a primitive float while orderPrice and freight are boxed Integers, so a missing
     * payPrice reads 0 but the other two read null.
     */
    @SerializedName("payPrice")
    public float payPrice;
    @SerializedName("payTypeName")
    public String payTypeName;
    @SerializedName("addTime")
    public String addTime;
    @SerializedName("goodsOrderStatusId")
    public Integer goodsOrderStatusId;
    @SerializedName("statusName")
    public String statusName;
    @SerializedName("statusDesc")
    public String statusDesc;
    @SerializedName("remainingTime")
    public Integer remainingTime;
    /**
     * The show flags are boxed Booleans; an absent key leaves null, and unboxing that in a
     * condition throws.
     */
    @SerializedName("showToPay")
    public Boolean showToPay;
    @SerializedName("showCancel")
    public Boolean showCancel;
    @SerializedName("showConfirmReceipt")
    public Boolean showConfirmReceipt;
    @SerializedName("showDelete")
    public Boolean showDelete;
    @SerializedName("remark")
    public String remark;
    @SerializedName("goodsList")
    public ArrayList<GoodsOrderListItem> goodsList;

    public boolean selected;

    // Prefers the merged order number, falling back to the master order number
    public String getOrderNumber() {
        // Example: mergeOrderNumber "M9" returns "M9" even when masterOrderNumber is also set.
        if (StringHelper.isEmptyOrNull(mergeOrderNumber)) {
            return masterOrderNumber;
        }
        return mergeOrderNumber;
    }

}
