/*
 * Holds the fields of an app payment request as Gson reads them from JSON, each field mapped to
 * its JSON key.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppWechatPayInfo implements Serializable {
    @SerializedName("appId")
    public String appId;
    @SerializedName("nonceStr")
    public String nonceStr;
    /**
     * The field is named packageX because package is a Java keyword; the annotation still maps it
     * to the JSON key package.
     */
    @SerializedName("package")
    public String packageX;
    @SerializedName("partnerId")
    public String partnerId;
    @SerializedName("prepayId")
    public String prepayId;
    @SerializedName("paySign")
    public String paySign;
    @SerializedName("sign")
    public String sign;
    @SerializedName("signType")
    public String signType;
    @SerializedName("timeStamp")
    public String timeStamp;
}
