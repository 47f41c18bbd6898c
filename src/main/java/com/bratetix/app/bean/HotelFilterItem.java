/*
 * A filter group: title, filter type, selection flag and its HotelFilterDetailItem choices.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelFilterItem implements Serializable {
    public String title;
    public String filterType;
    public boolean selected;
    public ArrayList<HotelFilterDetailItem> details;
}
