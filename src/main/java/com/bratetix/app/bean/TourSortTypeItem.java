/*
 * Serializable sort choice with a selection flag.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class TourSortTypeItem implements Serializable {
    public Integer tourSortTypeId;
    public String tourSortTypeName;
    public boolean selected;
    /**
     * Sets only the name; the id stays null.
     */
    public TourSortTypeItem(String title) {
        this.tourSortTypeName = title;
    }
}
