package com.bratetix.app.bean;

import fa.JsonField;

public class TourTripDateItem extends BasePriceItem {
    @JsonField("priceView")
    public String priceView;
    @JsonField("tripDate")
    public String tripDate;
    @JsonField("tripDateView")
    public String tripDateView;
    @JsonField("weekDay")
    public String weekDay;
    public boolean selected;
}
