/*
 * A recommendation tip name with a selection flag.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class HotelRecommendTipsItem implements Serializable {
    public String name;
    public boolean selected;

    /**
     * The one-argument form leaves selected false; the two-argument form can preselect.
     */
    public HotelRecommendTipsItem(String name) {
        this.name = name;
    }

    public HotelRecommendTipsItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
