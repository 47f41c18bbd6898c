/*
 * One custom trip order in a list: order number, status, date, title and whether it can be
 * deleted.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomizeOrderItem implements Serializable {


    @SerializedName("orderNumber")
    public String orderNumber;
    @SerializedName("orderStatusId")
    public Integer orderStatusId;
    @SerializedName("orderStatusName")
    public String orderStatusName;
    @SerializedName("date")
    public String date;
    @SerializedName("title")
    public String title;
    /**
     * A boxed Boolean, so it is null when the JSON omits it.
     */
    @SerializedName("canDelete")
    public Boolean canDelete;//可删除
}
