/*
 * Serializable travel guide detail with id, text fields, a long amount and banner image URLs.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TravelGuideDetailInfo implements Serializable {

    public int travelGuideId;

    public String title;

    public String description;

    public String content;

    public long amount;

    public ArrayList<String> bannerImageUrls;
}
