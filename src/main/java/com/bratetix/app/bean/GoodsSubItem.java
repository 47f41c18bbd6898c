package com.bratetix.app.bean;

import fa.c_2;

public class GoodsSubItem extends BasePriceItem {

    @c_2("id")
    public Integer id;
    @c_2("subGoodsName")
    public String subGoodsName;
    @c_2("subGoodsCode")
    public String subGoodsCode;
    @c_2("imageUrl")
    public String imageUrl;
    @c_2("marketPrice")
    public Integer marketPrice;
    /**
     * stockOut is a boxed Boolean; a null value unboxes with a NullPointerException.
     */
    @c_2("stockOut")
    public Boolean stockOut;

    public boolean selected;
}
