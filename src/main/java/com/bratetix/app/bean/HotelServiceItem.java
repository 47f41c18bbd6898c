/*
 * Groups HotelServiceDetailItem entries under a service type string.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelServiceItem implements Serializable {

    public String type;
    public ArrayList<HotelServiceDetailItem> details;

}
