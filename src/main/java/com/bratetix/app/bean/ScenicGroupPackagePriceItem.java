/*
 * Package price entry with id, name, description, integer price, ticket type name and sub-package
 * prices; customers is an untyped list for traveller data.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ScenicGroupPackagePriceItem implements Serializable {

    public int vacationPackageId;
    public String vacationPackageName;
    public String vacationPackageDesc;
    public int price;
    public String ticketTypeName;
    public ArrayList<SubVacationPackagePricesItem> subVacationPackagePrices;
    public ArrayList<Object> customers;//用于存储出行人信息
}
