/*
 * Serializable record of one delivery address, with each field bound by Gson to the JSON key of
 * the same name.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoodsAddressItem implements Serializable {

    @SerializedName("id")
    public Integer id;
    @SerializedName("consignee")
    public String consignee;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("districtId")
    public Integer districtId;
    @SerializedName("deliveryAddress")
    public String deliveryAddress;
    /**
     * Boxed Boolean, so it stays null when the key is absent instead of reading false.
     */
    @SerializedName("defaultAddress")
    public Boolean defaultAddress;
    @SerializedName("districtFullName")
    public String districtFullName;
}
