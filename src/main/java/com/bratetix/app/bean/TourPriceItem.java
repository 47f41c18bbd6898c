/*
 * Gson-mapped price line with an amount, a float sum and a description.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

public class TourPriceItem extends BasePriceItem {
    @SerializedName("amount")
    public Integer amount;
    @SerializedName("sumPrice")
    public float sumPrice;
    @SerializedName("priceDesc")
    public String priceDesc;
}
