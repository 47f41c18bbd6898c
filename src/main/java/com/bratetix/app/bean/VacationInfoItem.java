/*
 * Gson-mapped vacation entry with count, name, image, date and package name, plus certificate
 * details for each listed customer; the list stays null when absent.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VacationInfoItem extends BasePriceItem {
    @SerializedName("count")
    public Integer count;
    @SerializedName("name")
    public String name;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("date")
    public String date;
    @SerializedName("vacationPackageName")
    public String vacationPackageName;
    @SerializedName("customers")
    public ArrayList<CustomerCertificateItem> customers;
}
