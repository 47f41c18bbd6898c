/*
 * Serializable pairing of a package id, its original id and a price gap.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class SecurityVacationPackagesItem implements Serializable {
    public int vacationPackageId;
    public int originalVacationPackageId;
    public float priceGap;//与上一个保险的差价
}
