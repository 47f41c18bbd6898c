/*
 * Gson-mapped trip step with a title, image URL and description text.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TourTripItem implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("tripDesc")
    public String tripDesc;
}
