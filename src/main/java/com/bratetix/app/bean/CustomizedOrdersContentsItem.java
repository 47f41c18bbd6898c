/*
 * One titled line of a custom order's contents, placed in order by sortNumber.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomizedOrdersContentsItem implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("value")
    public String value;
    @SerializedName("sortNumber")
    public Integer sortNumber;
}
