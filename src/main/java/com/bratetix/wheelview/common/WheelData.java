package com.bratetix.wheelview.common;

import java.io.Serializable;

/**
 * A wheel row with an icon: the drawable resource id and the name shown beside it.
 */
public class WheelData implements Serializable {

    private final int id;
    private final String name;

    public WheelData(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
