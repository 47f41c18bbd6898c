/*
 * A consultant card with id, image, name, tags and point, plus a local selected flag for choosing
 * from a list.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsultantsItem implements Serializable {
    @SerializedName("travelConsultantId")
    public Integer travelConsultantId;
    @SerializedName("image")
    public String image;
    @SerializedName("name")
    public String name;
    @SerializedName("tags")
    public String tags;//标签
    @SerializedName("point")
    public Integer point;
    public boolean selected;
}
