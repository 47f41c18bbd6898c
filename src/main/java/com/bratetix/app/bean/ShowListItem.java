package com.bratetix.app.bean;

import fa.JsonField;

public class ShowListItem extends BasePriceItem {
    @JsonField("appId")
    public String appId;
    @JsonField("cornerMark")
    public String cornerMark;
    @JsonField("likesCount")
    public Integer likesCount;
    @JsonField("tips")
    public String tips;
    @JsonField("status")
    public Integer status;
    @JsonField("priceUnit")
    public String priceUnit;
    @JsonField("title")
    public String title;
    /**
     * Declared as Object, so check its runtime type before any cast.
     */
    @JsonField("type")
    public Object type;
    @JsonField("url")
    public String url;
    @JsonField("videoImagePoster")
    public String videoImagePoster;
    @JsonField("describe")
    public String describe;
    @JsonField("showMessage")
    public Boolean showMessage;
    @JsonField("message")
    public String message;
    @JsonField("linkUrl")
    public String linkUrl;
    @JsonField("linkType")
    public String linkType;
    @JsonField("originalId")
    public String originalId;

    public boolean needAuthorize;
}
