/*
 * Gson-mapped traveller record with a name plus certificate type id, type name and certificate
 * code; OrderDetailInfo.persons holds a list of these.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonInfoItem implements Serializable {
    @SerializedName("customerName")
    public String customerName;

    @SerializedName("certificateTypeId")
    public Integer certificateTypeId;

    @SerializedName("certificateTypeName")
    public String certificateTypeName;

    @SerializedName("certificateCode")
    public String certificateCode;
}
