/*
 * Region entry with a scenic region name, its spot names as plain strings and a selection flag.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 地区列表
 */
public class RegionItem implements Serializable {
    public String scenicRegionName;
    public ArrayList<String> scenicSpots;
    public boolean selected;
}
