package com.bratetix.app.bean;

import fa.JsonField;

public class SellPriceInfoItem extends BasePriceItem {
    @JsonField("name")
    public String name;
    /**
     * count is boxed and may be null; unbox only after checking.
     */
    @JsonField("count")
    public Integer count;
}
