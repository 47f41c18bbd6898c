package com.bratetix.app.bean;

import fa.c_2;

import java.util.List;

public class GuideServicePackageItem extends BasePriceItem {

    @c_2("guideId")
    public Integer guideId;
    @c_2("guideServicePackageId")
    public Integer guideServicePackageId;
    @c_2("guideServicePackageName")
    public String guideServicePackageName;
    /**
     * destinations is typed as List and is null until assigned.
     */
    @c_2("destinations")
    public List<String> destinations;
}
