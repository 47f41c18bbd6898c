/*
 * Gson-mapped tracking entry pairing a content string with an arrival time string.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrackDataItem implements Serializable {
    @SerializedName("content")
    public String content;
    @SerializedName("arriveTime")
    public String arriveTime;
}
