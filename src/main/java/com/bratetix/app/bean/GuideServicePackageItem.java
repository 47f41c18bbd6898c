/*
 * A guide's service package with guide id, package id, name and destination list, plus the fields
 * of BasePriceItem.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideServicePackageItem extends BasePriceItem {

    @SerializedName("guideId")
    public Integer guideId;
    @SerializedName("guideServicePackageId")
    public Integer guideServicePackageId;
    @SerializedName("guideServicePackageName")
    public String guideServicePackageName;
    @SerializedName("destinations")
    public List<String> destinations;
}
