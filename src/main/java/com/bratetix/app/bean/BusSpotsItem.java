/*
 * Groups the bus stops of one city; spots has no annotation, so Gson matches it by field name.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BusSpotsItem implements Serializable {

    @SerializedName("cityAbbreviation")
    public String cityAbbreviation;
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    public ArrayList<BusCityItem> spots;
}
