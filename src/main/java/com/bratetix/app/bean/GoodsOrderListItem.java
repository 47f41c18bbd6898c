/*
 * One goods line within an order, adding order number, image, sub-goods id and name, quantity,
 * refund eligibility and status fields to BasePriceItem; GoodsOrderDetailItem.goodsList holds
 * these.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

public class GoodsOrderListItem extends BasePriceItem{

    @SerializedName("goodsOrderNumber")
    public String goodsOrderNumber;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("subGoodsId")
    public Integer subGoodsId;
    @SerializedName("subGoodsName")
    public String subGoodsName;
    @SerializedName("goodsName")
    public String goodsName;
    @SerializedName("amount")
    public Integer amount;
    @SerializedName("canRefund")
    public Boolean canRefund;
    /**
     * status and orderStatusId come from separate keys; neither is derived from the other here.
     */
    @SerializedName("status")
    public Integer status;
    @SerializedName("orderStatusId")
    public Integer orderStatusId;
    @SerializedName("orderStatusName")
    public String orderStatusName;
}
