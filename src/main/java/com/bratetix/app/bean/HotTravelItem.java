/*
 * A travel guide card: title, tag list, image and link URLs, and a guide id.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HotTravelItem implements Serializable {
    public String title;
    public ArrayList<String> tags;
    public String imageUrl;
    public String linkUrl;
    public int travelGuideId;
}
