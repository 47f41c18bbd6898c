package com.bratetix.app.bean;

import fa.c_2;

import java.util.ArrayList;

public class GoodsItem extends BasePriceItem {

    @c_2("id")
    public Integer id;
    @c_2("enabled")
    public Boolean enabled;
    @c_2("goodsName")
    public String goodsName;
    @c_2("goodsCode")
    public String goodsCode;
    @c_2("imageUrl")
    public String imageUrl;
    @c_2("introduction")
    public String introduction;
    @c_2("amount")
    public Integer amount;
    @c_2("sortNumber")
    public Integer sortNumber;
    @c_2("adder")
    public String adder;
    @c_2("tags")
    public String tags;
    @c_2("subGoodsId")
    public Integer subGoodsId;
    @c_2("subGoodsName")
    public String subGoodsName;
    @c_2("haveCollected")
    public Boolean haveCollected;
    @c_2("bookingInfo")
    public String bookingInfo;
    /**
     * goodsId is private so callers go through getGoodsId and its fallback to id.
     */
    @c_2("goodsId")
    private Integer goodsId;
    @c_2("fakeSold")
    public Integer fakeSold;
    @c_2("province")
    public String province;
    @c_2("city")
    public String city;
    @c_2("district")
    public String district;
    @c_2("allowRefund")
    public Integer allowRefund;
    @c_2("goodsImages")
    public ArrayList<String> goodsImages;

    public boolean selected;

    // Falls back to id when goodsId is not set
    public int getGoodsId() {
        // When goodsId is null the boxed id is unboxed, so id must then be set or this throws
        // NullPointerException.
        if (goodsId != null) {
            return goodsId;
        }
        return id;
    }

}
