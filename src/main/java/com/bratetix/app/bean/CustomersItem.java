/*
 * A saved contact with name parts, gender, phone and a list of certificates, plus a selected flag.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomersItem implements Serializable {
    @SerializedName("memberId")
    public Integer memberId;
    @SerializedName("customerId")
    public Integer customerId;
    @SerializedName("customerLinkmanId")
    public Integer customerLinkmanId;
    @SerializedName("familyName")
    public String familyName;
    @SerializedName("firstName")
    public String firstName;
    /**
     * gender is an Integer code; this class does not map it to any text.
     */
    @SerializedName("gender")
    public Integer gender;
    @SerializedName("linkmanName")
    public String linkmanName;
    @SerializedName("phone")
    public String phone;
    /**
     * certificates has no annotation, so Gson matches it by field name.
     */
    public ArrayList<CertificateItem> certificates;//证件
    public boolean selected;
}
