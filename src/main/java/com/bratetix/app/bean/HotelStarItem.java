/*
 * A star-level option with boxed id, display text and selection flag.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class HotelStarItem implements Serializable {

    public Integer hotelStarsId;
    public String hotelStarsView;

    public boolean selected;
}
