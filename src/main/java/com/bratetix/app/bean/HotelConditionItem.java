/*
 * A selectable condition with a title and a string condition type.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class HotelConditionItem implements Serializable {
    public String title;
    public boolean selected;
    public String conditionType;
}
