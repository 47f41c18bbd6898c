/*
 * Gson reads this tree of areas from the short JSON keys n, d and c, and each node can hold its
 * own child list.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AddressCityItem implements Serializable {
    @SerializedName("n")
    public String n;//名称
    @SerializedName("d")
    public Integer d;//代码
    @SerializedName("c")
    public ArrayList<AddressCityItem> c;//下级区域列表

    /**
     * Returns a list with one blank item whose fields are all null, not an empty list.
     */
    public static ArrayList<AddressCityItem> getEmptyList() {
        ArrayList<AddressCityItem> list = new ArrayList<>();
        list.add(new AddressCityItem());
        return list;
    }
}
