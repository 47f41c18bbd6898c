/*
 * Gson-mapped named price line with a count, added to BasePriceItem's members.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

public class SellPriceInfoItem extends BasePriceItem {
    @SerializedName("name")
    public String name;
    @SerializedName("count")
    public Integer count;
}
