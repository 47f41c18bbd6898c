/*
 * Gson-mapped resource entry with title, image, trip text and content; it has TourTripItem's
 * fields plus content.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TourResourceItem implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("tripDesc")
    public String tripDesc;
    @SerializedName("content")
    public String content;
}
