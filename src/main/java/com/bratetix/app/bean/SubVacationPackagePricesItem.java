/*
 * Sub package price entry keyed by package and sub package ids.
 */
package com.bratetix.app.bean;

public class SubVacationPackagePricesItem extends BasePriceItem {
    public int vacationPackageId;
    public int subVacationPackageId;
    public String subVacationPackageName;
}
