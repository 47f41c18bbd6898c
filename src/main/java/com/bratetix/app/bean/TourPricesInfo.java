/*
 * Serializable price total with its per-line TourPriceItem breakdown.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TourPricesInfo implements Serializable {
    public float sumPrice;
    public ArrayList<TourPriceItem> priceItems;
}
