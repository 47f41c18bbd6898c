package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;

public class GoodsAddressItem implements Serializable {

    @c_2("id")
    public Integer id;
    @c_2("consignee")
    public String consignee;
    @c_2("mobile")
    public String mobile;
    @c_2("districtId")
    public Integer districtId;
    @c_2("deliveryAddress")
    public String deliveryAddress;
    /**
     * defaultAddress is a boxed Boolean and may be null; compare with Boolean.TRUE rather than
     * unboxing.
     */
    @c_2("defaultAddress")
    public Boolean defaultAddress;
    @c_2("districtFullName")
    public String districtFullName;
}
