/*
 * Filter options for a bus search: time sections, departure stops and arrival stops, each a list
 * of BusConditionsSubItem.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BusConditionsItem implements Serializable {

    public ArrayList<BusConditionsSubItem> timeSections;
    public ArrayList<BusConditionsSubItem> fromSpots;
    public ArrayList<BusConditionsSubItem> toSpots;
}
