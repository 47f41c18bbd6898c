package com.bratetix.app.bean;

import fa.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class TourDetailItem implements Serializable {
    @JsonField("subTourId")
    public Integer subTourId;
    @JsonField("subTourName")
    public String subTourName;
    @JsonField("tourId")
    public Integer tourId;
    @JsonField("tourName")
    public String tourName;
    /**
     * The list may be null as well as empty; check both before reading the first image.
     */
    @JsonField("imageUrls")
    public ArrayList<String> imageUrls;
    @JsonField("tourTypeName")
    public String tourTypeName;
    @JsonField("from")
    public String from;
    @JsonField("sold")
    public String sold;
    @JsonField("recommend")
    public String recommend;
    /**
     * Each entry is a TourTripDateItem, which carries its own selected flag.
     */
    @JsonField("tripDatePrices")
    public ArrayList<TourTripDateItem> tripDatePrices;
    @JsonField("productInfo")
    public String productInfo;
    @JsonField("priceInfo")
    public String priceInfo;
    @JsonField("tripInfo")
    public String tripInfo;
    @JsonField("bookingInfo")
    public String bookingInfo;
}
