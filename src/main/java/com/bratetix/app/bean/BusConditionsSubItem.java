/*
 * One filter choice: either a stop with spotId and spotName, or a time range with startTime and
 * endTime, plus a selected flag.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class BusConditionsSubItem implements Serializable {

    public String spotId;
    public String spotName;
    public String startTime;
    public String endTime;
    public boolean selected;

    public String getEndTime() {
        return endTime;
    }

    public String getSpotId() {
        return spotId;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isSelected() {
        return selected;
    }
}
