/*
 * One date option for a bus trip, with display text, weekday text and a selected flag.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.Date;

public class BusCityDateItem implements Serializable {
    public String dateTxt;
    public Date date;

    /**
     * Sets the date and both texts but leaves selected false.
     */
    public BusCityDateItem(Date date, String dateTxt, String weekdayTxt) {
        this.date = date;
        this.dateTxt = dateTxt;
        this.weekdayTxt = weekdayTxt;
    }

    public boolean selected;
    public String weekdayTxt;
}
