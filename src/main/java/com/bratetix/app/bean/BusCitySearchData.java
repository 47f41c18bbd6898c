/*
 * Search criteria for a bus trip: cities, date, time window, stop ids, and index and size for
 * paging.
 */
package com.bratetix.app.bean;

import app.util.StringHelper;

import java.io.Serializable;
import java.util.Date;

public class BusCitySearchData implements Serializable {
    public String type = "bus";

    public boolean isFrom;
    public String fromCity;
    public String toCity;
    public Date date;
    public String driveDate;
    public int fromSpotId;
    public int toSpotId;
    public String fromSpotIds;
    public String toSpotIds;
    public String startTime;
    public String endTime;
    public int index;
    public int size;

    /**
     * Returns fromSpotIds when it is non-empty; otherwise a positive fromSpotId as text, so 12
     * gives "12". If neither is set, it returns fromSpotIds as it is, null or empty.
     */
    public String getFromSpotIdTxt() {
        if (StringHelper.isEmptyOrNull(fromSpotIds)) {
            if (fromSpotId > 0) {
                return String.valueOf(fromSpotId);
            }
        }
        return fromSpotIds;
    }

    /**
     * Uses the same fallback as getFromSpotIdTxt, applied to toSpotIds and toSpotId.
     */
    public String getToSpotIdTxt() {
        if (StringHelper.isEmptyOrNull(toSpotIds)) {
            if (toSpotId > 0) {
                return String.valueOf(toSpotId);
            }
        }
        return toSpotIds;
    }
}
