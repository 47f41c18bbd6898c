/*
 * Gson-mapped tour type with id, name and image, plus a selection flag.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TourTypeItem implements Serializable {
    @SerializedName("tourTypeId")
    public Integer tourTypeId;
    @SerializedName("tourTypeName")
    public String tourTypeName;
    @SerializedName("imageUrl")
    public String imageUrl;
    /**
     * Has no key annotation and starts false.
     */
    public boolean selected;
}
