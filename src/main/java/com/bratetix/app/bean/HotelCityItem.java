/*
 * A city with a selection flag and its list of HotelCityDistrictItem districts.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelCityItem implements Serializable {
    public String city;
    public boolean selected;
    public ArrayList<HotelCityDistrictItem> districts;
}
