package com.bratetix.app.bean;

import fa.c_2;

public class GoodsOrderListItem extends BasePriceItem{

    @c_2("goodsOrderNumber")
    public String goodsOrderNumber;
    @c_2("imageUrl")
    public String imageUrl;
    @c_2("subGoodsId")
    public Integer subGoodsId;
    @c_2("subGoodsName")
    public String subGoodsName;
    @c_2("goodsName")
    public String goodsName;
    @c_2("amount")
    public Integer amount;
    /**
     * canRefund, status and orderStatusId are boxed and stay null until assigned, so guard before
     * unboxing.
     */
    @c_2("canRefund")
    public Boolean canRefund;
    @c_2("status")
    public Integer status;
    @c_2("orderStatusId")
    public Integer orderStatusId;
    @c_2("orderStatusName")
    public String orderStatusName;
}
