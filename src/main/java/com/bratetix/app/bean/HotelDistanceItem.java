/*
 * A selectable distance option with a title and a boxed, nullable maxKilometer.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class HotelDistanceItem implements Serializable {
    public String title;
    public boolean selected;
    public Double maxKilometer;

}
