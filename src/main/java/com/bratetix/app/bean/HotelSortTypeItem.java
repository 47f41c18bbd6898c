/*
 * A sort option; the constructor sets only the name, leaving hotelSortTypeId null and selected
 * false.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class HotelSortTypeItem implements Serializable {

    public String hotelSortTypeName;
    public Integer hotelSortTypeId;

    public boolean selected;

    public HotelSortTypeItem(String hotelSortTypeName) {
        this.hotelSortTypeName = hotelSortTypeName;
    }
}
