/*
 * Gson-mapped tour itinerary: tour and sub tour ids and names, plus trip entries and resource
 * entries; either list stays null when its key is absent.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TourOrderResourceData implements Serializable {
    @SerializedName("tourTrips")
    public ArrayList<TourTripItem> tourTrips;
    @SerializedName("tourId")
    public Integer tourId;
    @SerializedName("tourName")
    public String tourName;
    @SerializedName("subTourId")
    public Integer subTourId;
    @SerializedName("subTourName")
    public String subTourName;
    @SerializedName("tourResources")
    public ArrayList<TourResourceItem> tourResources;
}
