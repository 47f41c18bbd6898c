package com.bratetix.app.bean;

import fa.JsonField;

import java.io.Serializable;

public class TourTypeItem implements Serializable {
    @JsonField("tourTypeId")
    public Integer tourTypeId;
    @JsonField("tourTypeName")
    public String tourTypeName;
    @JsonField("imageUrl")
    public String imageUrl;
    public boolean selected;
}
