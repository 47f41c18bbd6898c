/*
 * Gson-mapped priced trip date with display text and weekday.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

public class TourTripDateItem extends BasePriceItem {
    @SerializedName("priceView")
    public String priceView;
    @SerializedName("tripDate")
    public String tripDate;
    @SerializedName("tripDateView")
    public String tripDateView;
    @SerializedName("weekDay")
    public String weekDay;
    /**
     * Has no key annotation and is false on each new instance until set.
     */
    public boolean selected;
}
