/*
 * An identity document on file for a contact, with the contact's name and phone.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificateItem implements Serializable {

    @SerializedName("certificateCode")
    public String certificateCode;
    /**
     * certificateTypeId is a String here but an Integer in CertificateTypeItem and
     * CustomerCertificateItem, so compare values across these classes only after converting one
     * side.
     */
    @SerializedName("certificateTypeId")
    public String certificateTypeId;
    @SerializedName("certificateTypeName")
    public String certificateTypeName;
    @SerializedName("customerId")
    public Integer customerId;
    @SerializedName("customerLinkmanId")
    public Integer customerLinkmanId;
    @SerializedName("linkmanName")
    public String linkmanName;//姓名
    @SerializedName("phone")
    public String phone;//手机号
}
