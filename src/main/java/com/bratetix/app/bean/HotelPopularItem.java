/*
 * A popular hotel card: id, image, name, two description texts, a minimum price held as a String,
 * and tags.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelPopularItem implements Serializable {
    public Integer hotelId;
    public String imageUrl;
    public String hotelName;
    public String hotelDesc;
    public String popularDesc;
    public String minPrice;
    public ArrayList<String> tags;
}
