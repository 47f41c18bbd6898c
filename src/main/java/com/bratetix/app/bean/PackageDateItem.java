package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 套餐结构
 */
public class PackageDateItem implements Serializable {

    @c_2("guideServicePackageId")
    public Integer guideServicePackageId;

    @c_2("guideServicePackageName")
    public String guideServicePackageName;

    /**
     * Dated prices for this package; null until filled.
     */
    @c_2("prices")
    public ArrayList<DateItem> prices;
}
