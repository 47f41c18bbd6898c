package com.bratetix.app.bean;

import fa.JsonField;

import java.io.Serializable;

/**
 * Same three fields as the start of TourResourceItem, without content.
 */
public class TourTripItem implements Serializable {
    @JsonField("title")
    public String title;
    @JsonField("imageUrl")
    public String imageUrl;
    @JsonField("tripDesc")
    public String tripDesc;
}
