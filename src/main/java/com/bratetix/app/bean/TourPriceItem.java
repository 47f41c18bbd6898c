package com.bratetix.app.bean;

import fa.JsonField;

public class TourPriceItem extends BasePriceItem {
    @JsonField("amount")
    public Integer amount;
    /**
     * Primitive float, so an absent sum reads as 0.0, while amount can be null.
     */
    @JsonField("sumPrice")
    public float sumPrice;
    @JsonField("priceDesc")
    public String priceDesc;
}
