/*
 * Ticket detail package group: business type id and name, booking notes, a selection flag and the
 * ticket types inside it.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 门票详情套餐
 */
public class ScenicVacationPackagesItem implements Serializable {
    public int packageBusinessTypeId;
    public String packageBusinessTypeName;
    public String bookingInfo;//购票须知
    public boolean selected;
    public ArrayList<TicketTypesItem> ticketTypes;
}
