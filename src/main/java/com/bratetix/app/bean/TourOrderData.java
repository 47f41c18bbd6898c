/*
 * Serializable booking draft: tour detail, trip date, room, adult and child counts, and prices.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class TourOrderData implements Serializable {
    public TourDetailItem detail;
    public String tripDate;
    public int roomAmount;
    public int adultAmount;
    public int childAmount;
    public TourPricesInfo pricesInfo;
}
