/*
 * Holds a title and a guide package name, each mapped from the matching JSON key.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuideInfo implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("guidePackageName")
    public String guidePackageName;
}
