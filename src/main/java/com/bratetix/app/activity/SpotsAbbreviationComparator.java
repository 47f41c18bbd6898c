/*
 * Orders bus spot groups by cityAbbreviation using String.compareTo, which is case-sensitive and
 * compares character codes.
 */
package com.bratetix.app.activity;

import com.bratetix.app.bean.BusSpotsItem;

import java.util.Comparator;

public final class SpotsAbbreviationComparator implements Comparator<BusSpotsItem> {

    @Override
    public int compare(BusSpotsItem o1, BusSpotsItem o2) {
        return o1.cityAbbreviation.compareTo(o2.cityAbbreviation);
    }
}
