package com.bratetix.app.bean;

import fa.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class TourItem implements Serializable {
    @JsonField("tourId")
    public Integer tourId;
    @JsonField("tourTypeName")
    public String tourTypeName;
    @JsonField("tourName")
    public String tourName;
    @JsonField("tripDesc")
    public String tripDesc;
    @JsonField("imageUrl")
    public String imageUrl;
    @JsonField("from")
    public String from;
    /**
     * Primitive float, so a missing value reads as 0.0, not null, unlike the Integer fields.
     */
    @JsonField("minPrice")
    public float minPrice;
    @JsonField("sortNumber")
    public Integer sortNumber;
    @JsonField("sold")
    public String sold;
    @JsonField("recommend")
    public String recommend;
    /**
     * tags may be null as well as empty.
     */
    @JsonField("tags")
    public ArrayList<String> tags;
}
