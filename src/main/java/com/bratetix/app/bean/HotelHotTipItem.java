/*
 * A hot-tip title paired with a selection flag that defaults to false.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class HotelHotTipItem implements Serializable {
    public String title;
    public boolean selected;
}
