/*
 * The price of one ticket type within a seat type, tied to a from stop and a to stop; sellPrice is
 * a boxed Double that is null when absent, and scheduleCode is typed as Object.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusTicketTypePriceItem implements Serializable {
    @SerializedName("seatTypeId")
    public Integer seatTypeId;
    @SerializedName("ticketTypeId")
    public Integer ticketTypeId;
    @SerializedName("ticketTypeName")
    public String ticketTypeName;
    @SerializedName("sellPrice")
    public Double sellPrice;

    @SerializedName("fromSpotId")
    public Integer fromSpotId;
    @SerializedName("toSpotId")
    public Integer toSpotId;
    @SerializedName("scheduleCode")
    public Object scheduleCode;
}
