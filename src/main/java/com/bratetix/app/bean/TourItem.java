/*
 * Gson-mapped tour list entry with name, type, trip text, image, origin, lowest price, sort order,
 * sold text and tags.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TourItem implements Serializable {
    @SerializedName("tourId")
    public Integer tourId;
    @SerializedName("tourTypeName")
    public String tourTypeName;
    @SerializedName("tourName")
    public String tourName;
    @SerializedName("tripDesc")
    public String tripDesc;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("from")
    public String from;
    /**
     * A primitive float, so a missing key reads as 0 and cannot be told apart from a real zero
     * price.
     */
    @SerializedName("minPrice")
    public float minPrice;
    @SerializedName("sortNumber")
    public Integer sortNumber;
    @SerializedName("sold")
    public String sold;
    @SerializedName("recommend")
    public String recommend;
    @SerializedName("tags")
    public ArrayList<String> tags;
}
