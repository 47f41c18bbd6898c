/*
 * One option of a custom trip form: type, flags for multiple choice and enabled, an id and a sort
 * order.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomizeConfigItem implements Serializable {

    @SerializedName("configType")
    public Integer configType;
    @SerializedName("configTypeName")
    public String configTypeName;
    @SerializedName("multiple")
    public Boolean multiple;
    @SerializedName("enabled")
    public Boolean enabled;
    @SerializedName("customizeTravelConfigId")
    public Integer customizeTravelConfigId;
    @SerializedName("sortNumber")
    public Integer sortNumber;

    /**
     * selected has no annotation and stays false until set.
     */
    public boolean selected;
}
