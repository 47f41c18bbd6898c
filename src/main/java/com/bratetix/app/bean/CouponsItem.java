/*
 * One voucher with its status, value, end date, texts and a list of links.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponsItem implements Serializable {


    @SerializedName("statusId")
    public int statusId;

    @SerializedName("statusName")
    public String statusName;
    @SerializedName("voucherName")
    public String voucherName;
    @SerializedName("value")
    public String value;
    @SerializedName("effectedEndDate")
    public String effectedEndDate;
    /**
     * The field is named useLimit but reads the JSON key briefDescription; keep the annotation
     * when renaming the field.
     */
    @SerializedName("briefDescription")
    public String useLimit;//使用条件
    @SerializedName("description")
    public String description;

    public ArrayList<CouponsUrlItem> urls;
}
