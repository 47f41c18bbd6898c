package com.bratetix.app.bean;

import fa.JsonField;

import java.io.Serializable;

public class TrackDataItem implements Serializable {
    @JsonField("content")
    public String content;
    /**
     * arriveTime is kept as a string, not as a parsed time.
     */
    @JsonField("arriveTime")
    public String arriveTime;
}
