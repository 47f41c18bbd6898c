package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;

public class HotelPromoTypeItem implements Serializable {

    @c_2("promoName")
    public String promoName;
    @c_2("promoId")
    public Integer promoId;
    @c_2("promoType")
    public Integer promoType;
    /**
     * discount is a boxed Integer and may be null; guard before arithmetic.
     */
    @c_2("discount")
    public Integer discount;//折扣
    @c_2("promoTypeDetail")
    public Integer promoTypeDetail;

    public boolean selected;
}
