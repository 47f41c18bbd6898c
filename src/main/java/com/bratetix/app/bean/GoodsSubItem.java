/*
 * A sub-goods variant with code, image, market price and stock-out flag on top of BasePriceItem.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

public class GoodsSubItem extends BasePriceItem {

    @SerializedName("id")
    public Integer id;
    @SerializedName("subGoodsName")
    public String subGoodsName;
    @SerializedName("subGoodsCode")
    public String subGoodsCode;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("marketPrice")
    public Integer marketPrice;
    @SerializedName("stockOut")
    public Boolean stockOut;

    /**
     * Not annotated; starts false and keeps selection state beside the parsed fields.
     */
    public boolean selected;
}
