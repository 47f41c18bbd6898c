/*
 * Gson-mapped display entry carrying text, media and link fields on top of BasePriceItem's
 * members. Boxed counts and flags stay null when their key is absent.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

public class ShowListItem extends BasePriceItem {
    @SerializedName("appId")
    public String appId;
    @SerializedName("cornerMark")
    public String cornerMark;
    @SerializedName("likesCount")
    public Integer likesCount;
    @SerializedName("tips")
    public String tips;
    @SerializedName("status")
    public Integer status;
    @SerializedName("priceUnit")
    public String priceUnit;
    @SerializedName("title")
    public String title;
    /**
     * Declared as Object, so Gson yields whatever JSON shape arrives, such as a string, a Double
     * for a number, or a map, and callers must check its runtime type before use.
     */
    @SerializedName("type")
    public Object type;
    @SerializedName("url")
    public String url;
    @SerializedName("videoImagePoster")
    public String videoImagePoster;
    @SerializedName("describe")
    public String describe;
    @SerializedName("showMessage")
    public Boolean showMessage;
    @SerializedName("message")
    public String message;
    @SerializedName("linkUrl")
    public String linkUrl;
    @SerializedName("linkType")
    public String linkType;
    @SerializedName("originalId")
    public String originalId;

    /**
     * Has no key annotation; as a primitive it is false until set.
     */
    public boolean needAuthorize;
}
