/*
 * A contact with one identity document, picked as a passenger; BusSeatItem keeps a list of these
 * in its customers field.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerCertificateItem implements Serializable {

    @SerializedName("customerId")
    public Integer customerId;
    /**
     * customerName has no annotation, so Gson matches it by name.
     */
    public String customerName;
    /**
     * A primitive int, so a missing key gives 0 rather than null, unlike customerId.
     */
    @SerializedName("customerLinkmanId")
    public int customerLinkmanId;
    @SerializedName("certificateTypeId")
    public Integer certificateTypeId;
    @SerializedName("certificateCode")
    public String certificateCode;//证件号

    public boolean selected;

    @SerializedName("certificateTypeName")
    public String certificateTypeName;
    public String certificationCode;
    @SerializedName("linkmanName")
    public String linkmanName;//姓名
    @SerializedName("phone")
    public String phone;//手机号
}
