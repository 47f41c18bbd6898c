/*
 * A guide comment parsed from JSON: time, text, service package, customer name, id and avatar, and
 * score.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuideCommentItem implements Serializable {

    @SerializedName("addTime")
    public String addTime;
    @SerializedName("content")
    public String content;
    @SerializedName("guideServicePackage")
    public String guideServicePackage;
    @SerializedName("customerName")
    public String customerName;
    /**
     * Primitive float, so a missing score reads as 0 rather than null.
     */
    @SerializedName("score")
    public float score;
    @SerializedName("customerId")
    public Integer customerId;
    @SerializedName("customerAvatarUrl")
    public String customerAvatarUrl;
}
