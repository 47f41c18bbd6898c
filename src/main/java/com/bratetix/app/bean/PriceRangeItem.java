/*
 * Price range option with a label, integer lower and upper bounds, and a selection flag that
 * starts false.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class PriceRangeItem implements Serializable {

    public String price;
    public int minPrice;
    public int maxPrice;
    public boolean selected;

    /**
     * Stores the three values as given, with no check on their order or range.
     */
    public PriceRangeItem(String price, int minPrice, int maxPrice) {
        this.price = price;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }
}
