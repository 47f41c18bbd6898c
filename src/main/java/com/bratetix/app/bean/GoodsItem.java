/*
 * Goods record that Gson fills from JSON, extending BasePriceItem with name, code, stock, tags,
 * location, refund and image fields. The wire field goodsId is private and is reached only through
 * getGoodsId, so callers get one identifier from payloads that carry either goodsId or only id.
 * The selected flag has no annotation and starts false.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GoodsItem extends BasePriceItem {

    @SerializedName("id")
    public Integer id;
    @SerializedName("enabled")
    public Boolean enabled;
    @SerializedName("goodsName")
    public String goodsName;
    @SerializedName("goodsCode")
    public String goodsCode;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("introduction")
    public String introduction;
    @SerializedName("amount")
    public Integer amount;
    @SerializedName("sortNumber")
    public Integer sortNumber;
    @SerializedName("adder")
    public String adder;
    /**
     * tags arrives as a single string, not a list.
     */
    @SerializedName("tags")
    public String tags;
    @SerializedName("subGoodsId")
    public Integer subGoodsId;
    @SerializedName("subGoodsName")
    public String subGoodsName;
    @SerializedName("haveCollected")
    public Boolean haveCollected;
    @SerializedName("bookingInfo")
    public String bookingInfo;
    /**
     * Private so readers go through getGoodsId rather than seeing a possibly null value.
     */
    @SerializedName("goodsId")
    private Integer goodsId;
    @SerializedName("fakeSold")
    public Integer fakeSold;
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("district")
    public String district;
    @SerializedName("allowRefund")
    public Integer allowRefund;
    @SerializedName("goodsImages")
    public ArrayList<String> goodsImages;

    public boolean selected;

    // Falls back to id when goodsId is not set
    public int getGoodsId() {
        if (goodsId != null) {
            return goodsId;
        }
        // Unboxes id: goodsId null and id 7 returns 7, and if both are null the unboxing throws
        // NullPointerException.
        return id;
    }

}
