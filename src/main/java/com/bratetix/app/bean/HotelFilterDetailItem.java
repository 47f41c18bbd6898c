/*
 * One filter choice with display title, string value and selection flag.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class HotelFilterDetailItem implements Serializable {
    public String title;
    public String value;
    public boolean selected;
}
