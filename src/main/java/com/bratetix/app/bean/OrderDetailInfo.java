package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class OrderDetailInfo implements Serializable {

    @c_2("linkman")
    public String linkman;

    @c_2("phone")
    public String phone;

    @c_2("sellPriceInfos")
    public ArrayList<SellPriceInfoItem> sellPriceInfos;

    @c_2("discountPriceInfos")
    public ArrayList<SellPriceInfoItem> discountPriceInfos;

    @c_2("vacationInfos")
    public ArrayList<VacationInfoItem> vacationInfos;

    @c_2("hotelInfos")
    public ArrayList<HotelInfoItem> hotelInfos;

    @c_2("busInfos")
    public ArrayList<BusInfoItem> busInfos;

    @c_2("shipInfos")
    public ArrayList<Object> shipInfos;

    @c_2("persons")
    public ArrayList<PersonInfoItem> persons;

    @c_2("orderPrice")
    public float orderPrice;
    @c_2("payPrice")
    public float payPrice;

    @c_2("orderTime")
    public String orderTime;
    @c_2("payTime")
    public String payTime;

    @c_2("qrCode")
    public Boolean qrCode;

    @c_2("allowRefund")
    public Boolean allowRefund;

    @c_2("orderNatureType")
    public Integer orderNatureType;

    @c_2("timeRemaining")
    public Integer timeRemaining;
    @c_2("orderStatusId")
    public Integer orderStatusId;
    @c_2("orderStatusName")
    public String orderStatusName;
    @c_2("orderPayStatusId")
    public Integer orderPayStatusId;
    @c_2("orderPayStatusName")
    public String orderPayStatusName;

    /**
     * Display text for payPrice. Whole amounts drop the fraction and others keep one digit rounded
     * half-up: 12.0f gives "12", 12.35f gives "12.4".
     */
    public String getPayPrice() {
        // Going through Float.toString keeps the short decimal text, such as "12.35". Building
        // from the float directly would carry its full binary expansion.
        BigDecimal bigDecimal = new BigDecimal(Float.toString(payPrice));
        RoundingMode rm = RoundingMode.DOWN;
        int scale = 0;
        // The text of a whole value like 12.0 still has scale 1, so the remainder test decides
        // whether any fraction is really present.
        if (bigDecimal.scale() > 0) {
            BigDecimal ys = bigDecimal.remainder(BigDecimal.ONE);
            if (ys.compareTo(BigDecimal.ZERO) != 0) {
                rm = RoundingMode.HALF_UP;
                scale = 1;
            }
        }
        // With scale 0 the fraction is zero, so DOWN drops nothing.
        return bigDecimal.setScale(scale, rm).toString();
    }

}
