/*
 * Gson-mapped package ticket refund detail: image url, package and sub-package names and the
 * per-customer refund entries, each of which lists its own resources and selection state.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 套票退票的详情页数据
 */
public class RefundInfo2 implements Serializable{

    @SerializedName("imageUrl")
    public String imageUrl;//图片url

    @SerializedName("vacationName")
    public String vacationName;//套票名称

    @SerializedName("vacationPackageName")
    public String vacationPackageName;//套票套餐名称

    @SerializedName("refundCustomers")
    public ArrayList<RefundCustomersItem> refundCustomers;


}
