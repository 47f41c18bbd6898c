/*
 * Vacation package price entry for a date and ticket type, with a ticket count and customers; it
 * has no key annotations, so its primitives start at 0.
 */
package com.bratetix.app.bean;

import java.util.ArrayList;

public class VacationPackagesItem extends BasePriceItem {
    public int vacationId;
    public String date;
    public int ticketTypeId;
    public String ticketTypeName;
    public int vacationPackageId;
    public String vacationPackageName;
    public String vacationPackageDesc;
    public String desc;
    public int ticketNum;
    public ArrayList<CustomersItem> customers;
}
