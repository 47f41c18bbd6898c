/*
 * Gson-mapped traveller in a ticket order: id, name, certificate type and code, phone, a
 * certification code and the tickets held, as ResourcesItem entries. QrCodesInfo and
 * ScenicOrderDetailInfo.customers both hold lists of these. selected has no @SerializedName and
 * starts false.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ScenicCustomerItem implements Serializable {
    @SerializedName("orderCustomerId")
    public Integer orderCustomerId;
    @SerializedName("customerName")
    public String customerName;//二维码用户姓名

    @SerializedName("certificateTypeId")
    public Integer certificateTypeId;
    @SerializedName("certificateTypeName")
    public String certificateTypeName;
    @SerializedName("certificateCode")
    public String certificateCode;//身份证号

    @SerializedName("phone")
    public String phone;

    @SerializedName("certificationCode")
    public String certificationCode;
    /**
     * Each resource carries its own QR content, short code and status, so a customer with two
     * tickets has two entries here.
     */
    @SerializedName("resources")
    public ArrayList<ResourcesItem> resources;

    public boolean selected;
}
