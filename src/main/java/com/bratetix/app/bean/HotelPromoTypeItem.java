/*
 * A hotel promotion option from JSON: name, id, type, discount and type detail, all boxed and
 * nullable, plus a selected flag.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HotelPromoTypeItem implements Serializable {

    @SerializedName("promoName")
    public String promoName;
    @SerializedName("promoId")
    public Integer promoId;
    @SerializedName("promoType")
    public Integer promoType;
    @SerializedName("discount")
    public Integer discount;//折扣
    @SerializedName("promoTypeDetail")
    public Integer promoTypeDetail;

    public boolean selected;
}
