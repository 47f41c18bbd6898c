package com.bratetix.app.bean;

import fa.c_2;

public class GoodsFavItem extends BasePriceItem {

    /**
     * id and productId are primitives, so a missing value reads 0.
     */
    @c_2("id")
    public int id;
    @c_2("productId")
    public int productId;
    @c_2("productName")
    public String productName;
    @c_2("imageUrl")
    public String imageUrl;
}
