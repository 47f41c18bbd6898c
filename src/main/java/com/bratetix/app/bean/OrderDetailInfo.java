/*
 * Order detail record mapped from JSON through Gson @SerializedName keys, holding contact data,
 * sell and discount price lists, per-kind resource lists, travellers, times and status codes.
 * Boxed Boolean and Integer fields stay null when their key is absent, while the two float prices
 * fall back to 0. getPayPrice turns payPrice into display text with at most one decimal place.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class OrderDetailInfo implements Serializable {

    @SerializedName("linkman")
    public String linkman;

    @SerializedName("phone")
    public String phone;

    @SerializedName("sellPriceInfos")
    public ArrayList<SellPriceInfoItem> sellPriceInfos;

    @SerializedName("discountPriceInfos")
    public ArrayList<SellPriceInfoItem> discountPriceInfos;

    @SerializedName("vacationInfos")
    public ArrayList<VacationInfoItem> vacationInfos;

    @SerializedName("hotelInfos")
    public ArrayList<HotelInfoItem> hotelInfos;

    @SerializedName("busInfos")
    public ArrayList<BusInfoItem> busInfos;

    /**
     * Ship entries are typed as Object, so Gson fills them with its generic maps and lists rather
     * than a bean class.
     */
    @SerializedName("shipInfos")
    public ArrayList<Object> shipInfos;

    @SerializedName("persons")
    public ArrayList<PersonInfoItem> persons;

    /**
     * Primitive floats, so a missing key reads as 0 rather than null.
     */
    @SerializedName("orderPrice")
    public float orderPrice;
    @SerializedName("payPrice")
    public float payPrice;

    @SerializedName("orderTime")
    public String orderTime;
    @SerializedName("payTime")
    public String payTime;

    @SerializedName("qrCode")
    public Boolean qrCode;

    @SerializedName("allowRefund")
    public Boolean allowRefund;

    @SerializedName("orderNatureType")
    public Integer orderNatureType;

    @SerializedName("timeRemaining")
    public Integer timeRemaining;
    @SerializedName("orderStatusId")
    public Integer orderStatusId;
    @SerializedName("orderStatusName")
    public String orderStatusName;
    @SerializedName("orderPayStatusId")
    public Integer orderPayStatusId;
    @SerializedName("orderPayStatusName")
    public String orderPayStatusName;

    /**
     * Goes through Float.toString so the BigDecimal holds the short decimal text rather than the
     * exact binary value. A whole amount loses its fraction: 12.0f has scale 1 and remainder 0, so
     * it is cut to "12". A fractional amount is rounded half up to one place: 12.35f gives "12.4",
     * and 12.5f stays "12.5".
     */
    public String getPayPrice() {
        BigDecimal bigDecimal = new BigDecimal(Float.toString(payPrice));
        RoundingMode rm = RoundingMode.DOWN;
        int scale = 0;
        // A scale of 0 or below means there are no fraction digits, so the defaults (scale 0,
        // DOWN) apply; "1.0E10" has a negative scale and prints as "10000000000".
        if (bigDecimal.scale() > 0) {
            BigDecimal ys = bigDecimal.remainder(BigDecimal.ONE);
            if (ys.compareTo(BigDecimal.ZERO) != 0) {
                rm = RoundingMode.HALF_UP;
                scale = 1;
            }
        }
        return bigDecimal.setScale(scale, rm).toString();
    }

}
