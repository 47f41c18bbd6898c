/*
 * Favourite entry that adds its own id and the product's id, name and image URL to the fields
 * inherited from BasePriceItem.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

public class GoodsFavItem extends BasePriceItem {

    @SerializedName("id")
    public int id;
    @SerializedName("productId")
    public int productId;
    @SerializedName("productName")
    public String productName;
    @SerializedName("imageUrl")
    public String imageUrl;
}
