/*
 * A text key and value pair, read from JSON by Gson.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomizeOrderInfoItem implements Serializable {
    @SerializedName("key")
    public String key;
    @SerializedName("value")
    public String value;
}
