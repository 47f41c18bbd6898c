package com.bratetix.app.bean;

import fa.c_2;

import app.util.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsOrderDetailItem implements Serializable {

    @c_2("masterOrderNumber")
    public String masterOrderNumber;
    @c_2("mergeOrderNumber")
    public String mergeOrderNumber;
    @c_2("orderPrice")
    public Integer orderPrice;
    @c_2("consignee")
    public String consignee;
    @c_2("mobile")
    public String mobile;
    @c_2("address")
    public String address;
    @c_2("freight")
    public Integer freight;
    /**
     * payPrice is a primitive float and reads 0 when unset, while orderPrice and freight are boxed
     * Integers that read null.
     */
    @c_2("payPrice")
    public float payPrice;
    @c_2("payTypeName")
    public String payTypeName;
    @c_2("addTime")
    public String addTime;
    @c_2("goodsOrderStatusId")
    public Integer goodsOrderStatusId;
    @c_2("statusName")
    public String statusName;
    @c_2("statusDesc")
    public String statusDesc;
    @c_2("remainingTime")
    public Integer remainingTime;
    /**
     * The show flags are boxed Booleans; unboxing one that is unset throws NullPointerException.
     */
    @c_2("showToPay")
    public Boolean showToPay;
    @c_2("showCancel")
    public Boolean showCancel;
    @c_2("showConfirmReceipt")
    public Boolean showConfirmReceipt;
    @c_2("showDelete")
    public Boolean showDelete;
    @c_2("remark")
    public String remark;
    @c_2("goodsList")
    public ArrayList<GoodsOrderListItem> goodsList;

    public boolean selected;

    // Prefers the merged order number, falling back to the master order number
    public String getOrderNumber() {
        // masterOrderNumber is returned as is, so the result is null when neither number is set.
        if (StringHelper.isEmptyOrNull(mergeOrderNumber)) {
            return masterOrderNumber;
        }
        return mergeOrderNumber;
    }

}
