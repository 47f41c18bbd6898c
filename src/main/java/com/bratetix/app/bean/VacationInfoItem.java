package com.bratetix.app.bean;

import fa.JsonField;

import java.util.ArrayList;

public class VacationInfoItem extends BasePriceItem {
    @JsonField("count")
    public Integer count;
    @JsonField("name")
    public String name;
    @JsonField("imageUrl")
    public String imageUrl;
    @JsonField("date")
    public String date;
    @JsonField("vacationPackageName")
    public String vacationPackageName;
    /**
     * customers may be null as well as empty; count is boxed and may be null.
     */
    @JsonField("customers")
    public ArrayList<CustomerCertificateItem> customers;
}
