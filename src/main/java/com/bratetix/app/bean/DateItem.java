/*
 * One day cell of a calendar, with the fields it inherits from BasePriceItem.
 */
package com.bratetix.app.bean;

public class DateItem extends BasePriceItem {
    /**
     * Neither constructor sets trieDate; both of them set tripDate.
     */
    public String trieDate;//日期
    public String tripDate;//日期
    public boolean enabled;
    public boolean selected;

    /**
     * With this constructor selected stays false.
     */
    public DateItem(String tripDate, boolean enabled) {
        this.tripDate = tripDate;
        this.enabled = enabled;
    }

    public DateItem(String tripDate, boolean enabled, boolean selected) {
        this.tripDate = tripDate;
        this.enabled = enabled;
        this.selected = selected;
    }
}
