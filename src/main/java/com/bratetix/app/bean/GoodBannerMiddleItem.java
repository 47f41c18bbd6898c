/*
 * A mid-page banner entry read by Gson: link type and URL, title, media URL with a poster image,
 * status, sort, and a message with its showMessage flag.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoodBannerMiddleItem implements Serializable {

    @SerializedName("message")
    public String message;
    @SerializedName("linkType")
    public String linkType;
    /**
     * appId is typed as Object here, while BannerItem keeps it as a String, so Gson may hand back
     * a string, a number or a map.
     */
    @SerializedName("appId")
    public Object appId;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public String type;
    @SerializedName("sort")
    public String sort;
    @SerializedName("url")
    public String url;
    @SerializedName("videoImagePoster")
    public String videoImagePoster;//视频占位图
    @SerializedName("status")
    public Integer status;
    @SerializedName("showMessage")
    public Boolean showMessage;
    @SerializedName("linkUrl")
    public String linkUrl;
}
