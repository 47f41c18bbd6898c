/*
 * Serializable guide list with header text and image, the guides, and response fields: timestamp,
 * errors, success flag and extras.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TravelGuidesInfo implements Serializable {
    public String title;
    public String imageUrl;
    public String description;
    public ArrayList<HotTravelItem> travelGuides;
    public long timestamp;
    public String errors;
    public boolean succeeded;
    public String extras;
}
