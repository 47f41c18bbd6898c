package com.bratetix.app.bean;

import fa.JsonField;

import java.util.ArrayList;

public class customizedOrdersItem extends BasePriceItem {
    @JsonField("masterOrderNumber")
    public String masterOrderNumber;
    @JsonField("title")
    public String title;
    /**
     * orderStatus is a boxed Integer and may be null; contents may be null too.
     */
    @JsonField("orderStatus")
    public Integer orderStatus;
    @JsonField("orderStatusName")
    public String orderStatusName;
    @JsonField("contents")
    public ArrayList<CustomizedOrdersContentsItem> contents;
}
