/*
 * One hotel service entry: a name and an image string.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class HotelServiceDetailItem implements Serializable {

    public String name;
    public String image;
}
