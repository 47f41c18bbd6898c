/*
 * One quick filter option holding a type, a name, a value and a selection flag.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

/**
 * 快捷筛选子项
 */
public class QuickFilterSubItem implements Serializable {
    public String itemType;
    public String itemName;
    public String itemValue;
    public boolean selected;
}
