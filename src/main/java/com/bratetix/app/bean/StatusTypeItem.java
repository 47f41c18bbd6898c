/*
 * Serializable selectable order status.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class StatusTypeItem implements Serializable {
    public int customOrderStatusId;
    public int goodsOrderStatusId;
    public String statusName;
    public String customOrderStatusName;
    public boolean selected;

    /**
     * This is the only constructor: it sets the custom id and name, leaving the goods id at 0,
     * statusName null and selected false.
     */
    public StatusTypeItem(int id, String name) {
        this.customOrderStatusId = id;
        this.customOrderStatusName = name;
    }
}
