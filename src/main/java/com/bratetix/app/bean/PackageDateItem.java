/*
 * Gson-mapped package entry pairing a guide service package id and name with its list of per-date
 * price items; the boxed id stays null when the key is missing.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 套餐结构
 */
public class PackageDateItem implements Serializable {

    @SerializedName("guideServicePackageId")
    public Integer guideServicePackageId;

    @SerializedName("guideServicePackageName")
    public String guideServicePackageName;

    @SerializedName("prices")
    public ArrayList<DateItem> prices;
}
