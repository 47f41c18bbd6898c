/*
 * Guide profile with JSON-mapped avatar, comment tags, name, id, score and number of services.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GuidesItem implements Serializable {

    @SerializedName("avatarUrl")
    public String avatarUrl;
    @SerializedName("commentTags")
    public ArrayList<String> commentTags;
    @SerializedName("name")
    public String name;
    @SerializedName("guideId")
    public Integer guideId;
    @SerializedName("score")
    public float score;
    @SerializedName("numberOfServices")
    public Integer numberOfServices;

    /**
     * These four fields carry no SerializedName annotation; the primitive ones start at false and
     * 0 until set.
     */
    public String mobile;
    public String dateOfEntryStr;
    public boolean realNameAuthentication;
    public int numberOfFavorableComments;
}
