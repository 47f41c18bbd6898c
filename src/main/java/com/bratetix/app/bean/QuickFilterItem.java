/*
 * Quick filter group: a type tag and its list of sub-items, each carrying its own selection flag.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 快捷筛选组
 */
public class QuickFilterItem implements Serializable {
    public String itemType;
    public ArrayList<QuickFilterSubItem> items;
}
