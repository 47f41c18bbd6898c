/*
 * A bus stop or city entry that Gson reads from JSON, with a local selected flag for lists.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusCityItem implements Serializable {

    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("spotId")
    public int spotId;
    @SerializedName("abbreviation")
    public String abbreviation;
    @SerializedName("shortName")
    public String shortName;
    @SerializedName("cityAbbreviation")
    public String cityAbbreviation;

    @SerializedName("spotName")
    public String spotName;
    /**
     * selected has no annotation, so Gson matches it by its own name; it stays false unless the
     * JSON or other code sets it.
     */
    public boolean selected;
}
