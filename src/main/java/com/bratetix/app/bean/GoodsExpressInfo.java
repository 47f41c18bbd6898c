/*
 * Shipment tracking record read from JSON: carrier code and name, bill number, the goods and
 * master order numbers it belongs to, and the tracking steps.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsExpressInfo implements Serializable {

    @SerializedName("companyCode")
    public String companyCode;
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("billNo")
    public String billNo;
    @SerializedName("goodsOrderNumber")
    public String goodsOrderNumber;
    @SerializedName("masterOrderNumber")
    public String masterOrderNumber;
    /**
     * Null when the JSON has no trackData key, so check it before iterating.
     */
    @SerializedName("trackData")
    public ArrayList<TrackDataItem> trackData;
}
