/*
 * One selectable document type, read from JSON by Gson: a numeric id and a display name.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificateTypeItem implements Serializable {
    @SerializedName("certificateTypeId")
    public Integer certificateTypeId;
    @SerializedName("certificateTypeName")
    public String certificateTypeName;

}
