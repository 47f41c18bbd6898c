/*
 * Gson-mapped tour detail: sub tour and tour identity, images, descriptive strings and a list of
 * priced trip dates. Each info section arrives as a single string, and the lists stay null when
 * their key is absent.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TourDetailItem implements Serializable {
    @SerializedName("subTourId")
    public Integer subTourId;
    @SerializedName("subTourName")
    public String subTourName;
    @SerializedName("tourId")
    public Integer tourId;
    @SerializedName("tourName")
    public String tourName;
    @SerializedName("imageUrls")
    public ArrayList<String> imageUrls;
    @SerializedName("tourTypeName")
    public String tourTypeName;
    @SerializedName("from")
    public String from;
    /**
     * The sold count arrives as a String, not a number.
     */
    @SerializedName("sold")
    public String sold;
    @SerializedName("recommend")
    public String recommend;
    /**
     * Each entry is a TourTripDateItem, whose selected flag has no key annotation.
     */
    @SerializedName("tripDatePrices")
    public ArrayList<TourTripDateItem> tripDatePrices;
    @SerializedName("productInfo")
    public String productInfo;
    @SerializedName("priceInfo")
    public String priceInfo;
    @SerializedName("tripInfo")
    public String tripInfo;
    @SerializedName("bookingInfo")
    public String bookingInfo;
}
