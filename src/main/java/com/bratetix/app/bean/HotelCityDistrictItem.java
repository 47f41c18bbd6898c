/*
 * A district name with a selection flag; HotelCityItem.districts holds these.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class HotelCityDistrictItem implements Serializable {
    public String district;
    public boolean selected;

}
