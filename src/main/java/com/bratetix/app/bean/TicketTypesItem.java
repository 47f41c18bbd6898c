/*
 * Serializable ticket type with a count, a selection flag and its vacation packages.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TicketTypesItem implements Serializable {
    public int ticketTypeId;
    public String ticketTypeName;
    public String ticketTypeDesc;
    public int ticketNum;
    public boolean selected;

    public ArrayList<VacationPackagesItem> vacationPackages;

    /**
     * Leaves selected false and vacationPackages null, so callers must check the list before
     * iterating.
     */
    public TicketTypesItem() {
    }

    /**
     * Sets only the flag; the list stays null.
     */
    public TicketTypesItem(boolean selected) {
        this.selected = selected;
    }
}
