/*
 * One seat type on a schedule, with its stock counts and per-ticket-type prices.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BusSeatTypeItem implements Serializable {
    @SerializedName("seatTypeId")
    public Integer seatTypeId;

    @SerializedName("seatTypeName")
    public String seatTypeName;
    @SerializedName("amount")
    public Integer amount;
    @SerializedName("locked")
    public Integer locked;
    @SerializedName("sold")
    public Integer sold;
    @SerializedName("remain")
    public Integer remain;
    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives, unlike the String scheduleCode
     * in BusSeatItem.
     */
    @SerializedName("scheduleCode")
    public Object scheduleCode;
    @SerializedName("ticketTypePrices")
    public ArrayList<BusTicketTypePriceItem> ticketTypePrices;
}
