package com.bratetix.app.bean;

import fa.JsonField;

import java.io.Serializable;

/**
 * Four string fields; each stays null until assigned.
 */
public class TourResourceItem implements Serializable {
    @JsonField("title")
    public String title;
    @JsonField("imageUrl")
    public String imageUrl;
    @JsonField("tripDesc")
    public String tripDesc;
    @JsonField("content")
    public String content;
}
