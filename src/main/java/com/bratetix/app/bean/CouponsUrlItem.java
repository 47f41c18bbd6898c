/*
 * A link path paired with a platform name; CouponsItem holds a list of these in urls.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponsUrlItem implements Serializable {

    @SerializedName("path")
    public String path;
    @SerializedName("platformName")
    public String platformName;
}
