package com.bratetix.app.bean;

import fa.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class TourOrderResourceData implements Serializable {
    /**
     * Both lists may be null; tourResources uses the same item type as TourOrderDetailInfo.
     */
    @JsonField("tourTrips")
    public ArrayList<TourTripItem> tourTrips;
    @JsonField("tourId")
    public Integer tourId;
    @JsonField("tourName")
    public String tourName;
    @JsonField("subTourId")
    public Integer subTourId;
    @JsonField("subTourName")
    public String subTourName;
    @JsonField("tourResources")
    public ArrayList<TourResourceItem> tourResources;
}
