/*
 * A comment tag whose name and id come from JSON, plus selected and num fields that start at false
 * and 0.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuideCommentTagItem implements Serializable {

    @SerializedName("commentTagName")
    public String commentTagName;

    @SerializedName("commentTagId")
    public Integer commentTagId;

    public boolean selected;
    public int num;
}
